/*
 * Row for a photo grid. It is either an image with a file path and an edit flag, or a select slot
 * built with only a type, whose path is null and whose edit flag is false.
 */
package com.example.zhsq.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PhotoEntity implements MultiItemEntity {
    public static final int PHOTO_TYPE_IMG = 1;
    public static final int PHOTO_TYPE_SELECT = 2;

    private int type;
    private String path;
    private boolean isEdit;

    public PhotoEntity(int type) {
        this.type = type;
    }

    public PhotoEntity(int type, String path, boolean isEdit) {
        this.type = type;
        this.path = path;
        this.isEdit = isEdit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
