/*
 * Holds version notice fields: a version string, two further version strings, a title and text for
 * the notice, an int way code and a url, with plain accessors and no logic.
 */
package com.example.zhsq.myjson;

public class VesitionJson {

    /**
     * version2 :
     * version1 :
     * version_alert_info : 功能优化；bug修复
     * version : 2.3.0
     * version_alert_title : 新版本
     * version_way : 1
     * requestSuccess : true
     */

    private String version2;
    private String version1;
    private String version_alert_info;
    /**
     * The version is kept as text, so compareTo is not a version comparison:
     * "2.10.0".compareTo("2.3.0") is negative because '1' sorts before '3'.
     */
    private String version;
    private String version_alert_title;
    /**
     * version_way reads 0 when never set, which differs from the 1 shown in the sample.
     */
    private int version_way;
    /**
     * url has no entry in the sample, and the sample's requestSuccess key has no field in this
     * class.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion2() {
        return version2;
    }

    public void setVersion2(String version2) {
        this.version2 = version2;
    }

    public String getVersion1() {
        return version1;
    }

    public void setVersion1(String version1) {
        this.version1 = version1;
    }

    public String getVersion_alert_info() {
        return version_alert_info;
    }

    public void setVersion_alert_info(String version_alert_info) {
        this.version_alert_info = version_alert_info;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersion_way() {
        return version_way;
    }

    public void setVersion_way(int version_way) {
        this.version_way = version_way;
    }

    public String getVersion_alert_title() {
        return version_alert_title;
    }

    public void setVersion_alert_title(String version_alert_title) {
        this.version_alert_title = version_alert_title;
    }
}
