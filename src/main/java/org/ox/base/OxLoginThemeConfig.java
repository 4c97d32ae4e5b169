/*
 * Holds the settings the one-key login authorisation page is drawn with; the app fills them
 * through setters and they are read back through getters. Five colours can take any int value:
 * navigation bar, navigation text, phone number, slogan and login button text. Because no int
 * value can mean unset, each is paired with a boolean that its setter turns true and an isSet
 * getter exposes. Resource ids and the two clause colours start at -1 instead. Clause names and
 * links are set in pairs, one pair per clause.
 */
package org.ox.base;

/**
 * Look of the authorisation page. Resource ids and colours default to -1 ("not set"); the
 * isSet... flags tell which colours were set.
 */
public class OxLoginThemeConfig {

    /**
     * 0 unless setAuthWindowModel is called; this class gives its values no meaning.
     */
    private int authWindowModel = 0;
    /**
     * Stays -1 until setAuthBackgroundResId stores an id.
     */
    private int authBackgroundResId = -1;
    /**
     * Meaningful only when setNavColor is true, since its default 0 is itself a valid colour
     * (fully transparent).
     */
    private int navColor;
    /**
     * Turned true by setNavColor; no method turns it back to false.
     */
    private boolean setNavColor;
    private String navText;
    private int navTextColor;
    /**
     * Flag for navTextColor, turned true by setNavTextColor.
     */
    private boolean setNavTextColor;
    private int navReturnImgResId = -1;
    private int logoImgResId = -1;
    /**
     * Read together with setNumberColor, for the same reason as navColor.
     */
    private int numberColor;
    private boolean setNumberColor;
    private int sloganTextColor;
    /**
     * Flag for sloganTextColor, turned true by setSloganTextColor.
     */
    private boolean setSloganTextColor;
    private String loginBtnText;
    private int loginBtnTextColor;
    /**
     * Flag for loginBtnTextColor, turned true by setLoginBtnTextColor.
     */
    private boolean setLoginBtnTextColor;
    private int loginBtnBackgroundResId = -1;
    private int checkBoxButtonResId = -1;
    private boolean privacyState;
    /**
     * First clause: name and link are set together by setClauseOne.
     */
    private String clauseName;
    private String clauseUrl;
    /**
     * Second clause: name and link are set together by setClauseTwo.
     */
    private String clauseNameTwo;
    private String clauseUrlTwo;
    /**
     * Both clause colours are set together by setClauseColor and are -1 until then. As an ARGB
     * int, -1 is opaque white, so an unset colour cannot be told from white by its value alone.
     */
    private int clauseBaseColor = -1;
    private int clauseColor = -1;
    private String clauseTextAgree;
    private String clauseTextAnd;
    private String clauseTextOr;
    private String clauseTextPrompt;
    private boolean clausePageBackImgAlignParentLeft;
    private int clausePageBackImgResId = -1;
    private int clausePageNavColor = -1;
    private int clausePageNavTextColor = -1;

    /**
     * Returns 0 when no mode was set.
     */
    public int getAuthWindowModel() {
        return authWindowModel;
    }

    public void setAuthWindowModel(int authWindowModel) {
        this.authWindowModel = authWindowModel;
    }

    public int getAuthBackgroundResId() {
        return authBackgroundResId;
    }

    public void setAuthBackgroundResId(int authBackgroundResId) {
        this.authBackgroundResId = authBackgroundResId;
    }

    public int getNavColor() {
        return navColor;
    }

    public boolean isSetNavColor() {
        return setNavColor;
    }

    /**
     * Stores the colour and marks it as set. A later call overwrites the colour, and the flag
     * stays true.
     */
    public void setNavColor(int navColor) {
        this.navColor = navColor;
        this.setNavColor = true;
    }

    public String getNavText() {
        return navText;
    }

    public void setNavText(String navText) {
        this.navText = navText;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public boolean isSetNavTextColor() {
        return setNavTextColor;
    }

    /**
     * Like setNavColor: stores the colour and turns setNavTextColor true.
     */
    public void setNavTextColor(int navTextColor) {
        this.navTextColor = navTextColor;
        this.setNavTextColor = true;
    }

    public int getNavReturnImgResId() {
        return navReturnImgResId;
    }

    public void setNavReturnImgResId(int navReturnImgResId) {
        this.navReturnImgResId = navReturnImgResId;
    }

    public int getLogoImgResId() {
        return logoImgResId;
    }

    public void setLogoImgResId(int logoImgResId) {
        this.logoImgResId = logoImgResId;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public boolean isSetNumberColor() {
        return setNumberColor;
    }

    /**
     * Stores the number colour and turns setNumberColor true.
     */
    public void setNumberColor(int numberColor) {
        this.numberColor = numberColor;
        this.setNumberColor = true;
    }

    public int getSloganTextColor() {
        return sloganTextColor;
    }

    public boolean isSetSloganTextColor() {
        return setSloganTextColor;
    }

    /**
     * Stores the slogan colour and turns setSloganTextColor true.
     */
    public void setSloganTextColor(int sloganTextColor) {
        this.sloganTextColor = sloganTextColor;
        this.setSloganTextColor = true;
    }

    public String getLoginBtnText() {
        return loginBtnText;
    }

    public void setLoginBtnText(String loginBtnText) {
        this.loginBtnText = loginBtnText;
    }

    public int getLoginBtnTextColor() {
        return loginBtnTextColor;
    }

    public boolean isSetLoginBtnTextColor() {
        return setLoginBtnTextColor;
    }

    /**
     * Stores the button text colour and turns setLoginBtnTextColor true.
     */
    public void setLoginBtnTextColor(int loginBtnTextColor) {
        this.loginBtnTextColor = loginBtnTextColor;
        this.setLoginBtnTextColor = true;
    }

    public int getLoginBtnBackgroundResId() {
        return loginBtnBackgroundResId;
    }

    public void setLoginBtnBackgroundResId(int loginBtnBackgroundResId) {
        this.loginBtnBackgroundResId = loginBtnBackgroundResId;
    }

    public int getCheckBoxButtonResId() {
        return checkBoxButtonResId;
    }

    public void setCheckBoxButtonResId(int checkBoxButtonResId) {
        this.checkBoxButtonResId = checkBoxButtonResId;
    }

    public boolean isPrivacyState() {
        return privacyState;
    }

    public void setPrivacyState(boolean privacyState) {
        this.privacyState = privacyState;
    }

    public String getClauseName() {
        return clauseName;
    }

    public String getClauseUrl() {
        return clauseUrl;
    }

    /**
     * Name and link always change together, so they cannot come from different calls; passing null
     * for both sets both back to null.
     */
    public void setClauseOne(String clauseName, String clauseUrl) {
        this.clauseName = clauseName;
        this.clauseUrl = clauseUrl;
    }

    public String getClauseNameTwo() {
        return clauseNameTwo;
    }

    public String getClauseUrlTwo() {
        return clauseUrlTwo;
    }

    /**
     * Same pairing as setClauseOne, for the second clause.
     */
    public void setClauseTwo(String clauseNameTwo, String clauseUrlTwo) {
        this.clauseNameTwo = clauseNameTwo;
        this.clauseUrlTwo = clauseUrlTwo;
    }

    public int getClauseBaseColor() {
        return clauseBaseColor;
    }

    public int getClauseColor() {
        return clauseColor;
    }

    /**
     * The base colour comes first and the clause colour second. Both are ints, so swapped
     * arguments compile without error.
     */
    public void setClauseColor(int clauseBaseColor, int clauseColor) {
        this.clauseBaseColor = clauseBaseColor;
        this.clauseColor = clauseColor;
    }

    public String getClauseTextAgree() {
        return clauseTextAgree;
    }

    public void setClauseTextAgree(String clauseTextAgree) {
        this.clauseTextAgree = clauseTextAgree;
    }

    public String getClauseTextAnd() {
        return clauseTextAnd;
    }

    public void setClauseTextAnd(String clauseTextAnd) {
        this.clauseTextAnd = clauseTextAnd;
    }

    public String getClauseTextOr() {
        return clauseTextOr;
    }

    public void setClauseTextOr(String clauseTextOr) {
        this.clauseTextOr = clauseTextOr;
    }

    public String getClauseTextPrompt() {
        return clauseTextPrompt;
    }

    public void setClauseTextPrompt(String clauseTextPrompt) {
        this.clauseTextPrompt = clauseTextPrompt;
    }

    public void setClausePageBackImgAlignParentLeft(boolean clausePageBackImgAlignParentLeft) {
        this.clausePageBackImgAlignParentLeft = clausePageBackImgAlignParentLeft;
    }

    public void setClausePageBackImgResId(int clausePageBackImgResId) {
        this.clausePageBackImgResId = clausePageBackImgResId;
    }

    public void setClausePageNavColor(int clausePageNavColor) {
        this.clausePageNavColor = clausePageNavColor;
    }

    public void setClausePageNavTextColor(int clausePageNavTextColor) {
        this.clausePageNavTextColor = clausePageNavTextColor;
    }
}
