/*
 * Keeps twenty-one text values of one record in a mutable object, each in a private String field
 * with a getter that returns it and a setter that replaces it. Nothing is derived, converted or
 * validated here, so every value stays exactly as last set and any field never set reads as null.
 * Callers that need numbers must parse the strings themselves.
 */
package com.example.zhsq.myjson;

public class XianzhongBean {
  /**
   * Premiums and amounts are held as text exactly as given, with no parsing, rounding or range
   * check, so a malformed value shows up only where a caller converts it.
   */
  private String  shangYeBaoFei;//商业保险
  private String  cheChuanBaoFei;//车船保险
  private String  huaHenBaoFei;//划痕保险
  private String  sanZheBaoFei;//第三者责任险
  private String  siJiBaoFei;//司机座位险
  private String  chengKeBaoFei;//乘客座位险
  private String  sanZheJiaRiBaoFei;//第三者责任险节假日保费
  private String  jiaoQiangBaoFei;//交强险
  private String   sanZheJiaRiBaoE;//第三者责任险节假日保额
  private String   siJiBaoE;//司机座位险保额
  private String   chengKeBaoE;//乘客座位险保额
  private String   huaHenBaoE;//划痕保险保额
  private String   cheSunBaoE;//车损保险保额
  private String   sanZheBaoE;//第三者责任险保额
  /**
   * The total is stored on its own rather than computed from the premium fields, so changing a
   * premium through its setter leaves this value as it was.
   */
  private String   cheXianZongJia;//详情中的车险总价
  private String   cheSunBaoFei;//车损保险

  /**
   * Counts are Strings as well, so "0", an empty string and null are three different states that a
   * reader of these fields has to handle separately.
   */
  private String   daoLuJiuYuanCount;//道路救援
  private String   daiJianCount;//代检
  private String   daiJiaCount;//代驾
  private String   cheJianCount;//车检
  /**
   * Like the fields above it, this stays null until its setter is called.
   */
  private String   youHui;
  /**
   * Each getter hands back the stored reference directly, and each setter overwrites it without
   * checks, so passing null clears a value.
   */
  public String getCheChuanBaoFei() {
    return cheChuanBaoFei;
  }

  public void setCheChuanBaoFei(String cheChuanBaoFei) {
    this.cheChuanBaoFei = cheChuanBaoFei;
  }

  public String getCheSunBaoFei() {
    return cheSunBaoFei;
  }

  public void setCheSunBaoFei(String cheSunBaoFei) {
    this.cheSunBaoFei = cheSunBaoFei;
  }

  public String getHuaHenBaoE() {
    return huaHenBaoE;
  }

  public void setHuaHenBaoE(String huaHenBaoE) {
    this.huaHenBaoE = huaHenBaoE;
  }

  public String getShangYeBaoFei() {
    return shangYeBaoFei;
  }

  public void setShangYeBaoFei(String shangYeBaoFei) {
    this.shangYeBaoFei = shangYeBaoFei;
  }

  public String getCheSunBaoE() {
    return cheSunBaoE;
  }

  public void setCheSunBaoE(String cheSunBaoE) {
    this.cheSunBaoE = cheSunBaoE;
  }
  public String getHuaHenBaoFei() {
    return huaHenBaoFei;
  }

  public void setHuaHenBaoFei(String huaHenBaoFei) {
    this.huaHenBaoFei = huaHenBaoFei;
  }

  public String getSanZheJiaRiBaoE() {
    return sanZheJiaRiBaoE;
  }

  public void setSanZheJiaRiBaoE(String sanZheJiaRiBaoE) {
    this.sanZheJiaRiBaoE = sanZheJiaRiBaoE;
  }

  public String getSanZheBaoE() {
    return sanZheBaoE;
  }

  public void setSanZheBaoE(String sanZheBaoE) {
    this.sanZheBaoE = sanZheBaoE;
  }

  public String getSiJiBaoE() {
    return siJiBaoE;
  }

  public void setSiJiBaoE(String siJiBaoE) {
    this.siJiBaoE = siJiBaoE;
  }

  public String getCheXianZongJia() {
    return cheXianZongJia;
  }

  public void setCheXianZongJia(String cheXianZongJia) {
    this.cheXianZongJia = cheXianZongJia;
  }

  public String getChengKeBaoFei() {
    return chengKeBaoFei;
  }

  public void setChengKeBaoFei(String chengKeBaoFei) {
    this.chengKeBaoFei = chengKeBaoFei;
  }

  public String getCheJianCount() {
    return cheJianCount;
  }

  public void setCheJianCount(String cheJianCount) {
    this.cheJianCount = cheJianCount;
  }

  public String getSiJiBaoFei() {
    return siJiBaoFei;
  }

  public void setSiJiBaoFei(String siJiBaoFei) {
    this.siJiBaoFei = siJiBaoFei;
  }

  public String getYouHui() {
    return youHui;
  }

  public void setYouHui(String youHui) {
    this.youHui = youHui;
  }

  public String getDaiJianCount() {
    return daiJianCount;
  }

  public void setDaiJianCount(String daiJianCount) {
    this.daiJianCount = daiJianCount;
  }

  public String getDaiJiaCount() {
    return daiJiaCount;
  }

  public void setDaiJiaCount(String daiJiaCount) {
    this.daiJiaCount = daiJiaCount;
  }

  public String getDaoLuJiuYuanCount() {
    return daoLuJiuYuanCount;
  }

  public void setDaoLuJiuYuanCount(String daoLuJiuYuanCount) {
    this.daoLuJiuYuanCount = daoLuJiuYuanCount;
  }

  public String getJiaoQiangBaoFei() {
    return jiaoQiangBaoFei;
  }

  public void setJiaoQiangBaoFei(String jiaoQiangBaoFei) {
    this.jiaoQiangBaoFei = jiaoQiangBaoFei;
  }

  public String getSanZheJiaRiBaoFei() {
    return sanZheJiaRiBaoFei;
  }

  public void setSanZheJiaRiBaoFei(String sanZheJiaRiBaoFei) {
    this.sanZheJiaRiBaoFei = sanZheJiaRiBaoFei;
  }

  public String getChengKeBaoE() {
    return chengKeBaoE;
  }

  public void setChengKeBaoE(String chengKeBaoE) {
    this.chengKeBaoE = chengKeBaoE;
  }
  public String getSanZheBaoFei() {
    return sanZheBaoFei;
  }

  /**
   * As with every setter here, a later call simply replaces the earlier value, and nothing else in
   * the object changes with it.
   */
  public void setSanZheBaoFei(String sanZheBaoFei) {
    this.sanZheBaoFei = sanZheBaoFei;
  }
}
