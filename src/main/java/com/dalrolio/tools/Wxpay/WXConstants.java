/*
 * Holds the WeChat app, partner, key and mini-program identifiers, plus page paths inside the mini
 * program that callers open. PAGE_SHOP ends in "merchid=" so callers append a merchant id.
 */
package com.dalrolio.tools.Wxpay;

public class WXConstants {

	/** 您的APP ID */
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	public static final String PARTNER_ID = "YOUR_PARTNER_ID";
	public static final String API_KEY = "YOUR_API_KEY";
	public static final String SMALL_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

	/** 商家小程序首页路径 */
	public static final String PAGE_FJ_SHOP= "pages/shop/merchant/index";
	/**
	 * The same path string as PAGE_MALL.
	 */
	public static final String PAGES_MY= "pages/index/index";
	public static final String PAGES_GOOD= "pages/goods/index/index";
	/** 商城页路径 */
	public static final String PAGE_MALL= "pages/index/index";
	/** 店铺页路径 */
	public static final String PAGE_SHOP= "pages/quickbuy/index?merchid=";

}
