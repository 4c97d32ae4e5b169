/*
 * Holds three String values, each with a getter and a setter that pass the reference through
 * unchanged. A value never set stays null, and nothing here checks or converts the text.
 */
package com.example.zhsq.myjson;

public class YingxaingBean {
  private String  jiaoQiangBaoDan;
  private String cheBiao;
  private String  shangYeBaoDan;//商业保单

  public String getJiaoQiangBaoDan() {
    return jiaoQiangBaoDan;
  }

  public void setJiaoQiangBaoDan(String jiaoQiangBaoDan) {
    this.jiaoQiangBaoDan = jiaoQiangBaoDan;
  }

  public String getCheBiao() {
    return cheBiao;
  }

  public void setCheBiao(String cheBiao) {
    this.cheBiao = cheBiao;
  }

  public String getShangYeBaoDan() {
    return shangYeBaoDan;
  }

  public void setShangYeBaoDan(String shangYeBaoDan) {
    this.shangYeBaoDan = shangYeBaoDan;
  }
}
