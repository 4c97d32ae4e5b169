/*
 * Plain holder that pairs a dialog title with its row list; the list is kept by reference as it
 * was passed in.
 */
package com.example.zhsq.bean;

import java.util.List;

/**
 * Content of a MyListDialog: its title and rows.
 */
public class DialogBean {
    private String title;
    private List<DialogBeanItem> list;

    /**
     * The no-argument form leaves the title and the list null until the setters run.
     */
    public DialogBean() {
    }

    public DialogBean(String title, List<DialogBeanItem> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DialogBeanItem> getList() {
        return list;
    }

    public void setList(List<DialogBeanItem> list) {
        this.list = list;
    }
}
