// Stand-in for the Megvii liveness SDK's public API (com.megvii.lv5.sdk): the configuration, results
// and callbacks that the app's liveness code exchanges with it. The liveness service itself is not rebuilt.
package com.megvii.lv5.sdk.bean;

import java.util.List;

/** Device details the embedder may hand to the detection; each is optional. */
public class MegDeviceInfoSensitiveInput {
    private String imei;
    private String imsi;
    private String oaid;
    private String latitude;
    private String longitude;
    private String locationAccuracy;
    private String cellInfo;
    private String wifiBssid;
    private String wifiSsid;
    private List<String> appList;

    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getImsi() { return imsi; }
    public void setImsi(String imsi) { this.imsi = imsi; }
    public String getOaid() { return oaid; }
    public void setOaid(String oaid) { this.oaid = oaid; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLocationAccuracy() { return locationAccuracy; }
    public void setLocationAccuracy(String locationAccuracy) { this.locationAccuracy = locationAccuracy; }
    public String getCellInfo() { return cellInfo; }
    public void setCellInfo(String cellInfo) { this.cellInfo = cellInfo; }
    public String getWifiBssid() { return wifiBssid; }
    public void setWifiBssid(String wifiBssid) { this.wifiBssid = wifiBssid; }
    public String getWifiSsid() { return wifiSsid; }
    public void setWifiSsid(String wifiSsid) { this.wifiSsid = wifiSsid; }
    public List<String> getAppList() { return appList; }
    public void setAppList(List<String> appList) { this.appList = appList; }
}
