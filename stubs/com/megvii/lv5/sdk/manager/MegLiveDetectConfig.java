// Stand-in for the Megvii liveness SDK's public API (com.megvii.lv5.sdk): the configuration, results
// and callbacks that the app's liveness code exchanges with it. The liveness service itself is not rebuilt.
package com.megvii.lv5.sdk.manager;

import com.megvii.lv5.sdk.bean.MegDeviceInfoSensitiveInput;

import java.util.List;

/** How a detection runs. */
public class MegLiveDetectConfig {
    public enum TipsMode { DEFAULT, SIMPLE }

    public enum UiStyle { HEXAGON, CIRCLE }

    private String bizToken;
    private String modelPath;
    private String host;
    private String language;
    private String resourceDirPath;
    private boolean showLogo = true;
    private boolean autoAdjustVolume = true;
    private float suggestVolume = 0.5f;
    private boolean verticalDetection;
    private String path1;
    private String path2;
    private int config_re_request;
    private int config_max_time;
    private TipsMode tipsMode;
    private boolean enterLoadingPage = true;
    private boolean landscape;
    private UiStyle uiStyle = UiStyle.HEXAGON;
    private int mode;
    private String configData;
    private List<String> hostList;
    private boolean mute;
    private int uploadTimeout;
    private boolean showExitPopup = true;
    private String region;
    private boolean hiddenActionTime;
    private boolean fontFollow;
    private boolean distanceTipsDown;
    private boolean livenessVideoSeparate;
    private boolean splitScreenLivenessExited;
    private String packageName;
    private MegDeviceInfoSensitiveInput deviceInfoSensitiveInput;
    private int customTimeout;

    public String getBizToken() { return bizToken; }
    public void setBizToken(String v) { bizToken = v; }
    public String getModelPath() { return modelPath; }
    public void setModelPath(String v) { modelPath = v; }
    public String getHost() { return host; }
    public void setHost(String v) { host = v; }
    public String getLanguage() { return language; }
    public void setLanguage(String v) { language = v; }
    public String getResourceDirPath() { return resourceDirPath; }
    public void setResourceDirPath(String v) { resourceDirPath = v; }
    public boolean isShowLogo() { return showLogo; }
    public void setShowLogo(boolean v) { showLogo = v; }
    public boolean isAutoAdjustVolume() { return autoAdjustVolume; }
    public void setAutoAdjustVolume(boolean v) { autoAdjustVolume = v; }
    public float getSuggestVolume() { return suggestVolume; }
    public void setSuggestVolume(float v) { suggestVolume = v; }
    public boolean getVerticalDetection() { return verticalDetection; }
    public void setVerticalDetection(boolean v) { verticalDetection = v; }
    public String getPath1() { return path1; }
    public void setPath1(String v) { path1 = v; }
    public String getPath2() { return path2; }
    public void setPath2(String v) { path2 = v; }
    public int getConfig_re_request() { return config_re_request; }
    public void setConfig_re_request(int v) { config_re_request = v; }
    public int getConfig_max_time() { return config_max_time; }
    public void setConfig_max_time(int v) { config_max_time = v; }
    public TipsMode getTipsMode() { return tipsMode; }
    public void setTipsMode(TipsMode v) { tipsMode = v; }
    public boolean isEnterLoadingPage() { return enterLoadingPage; }
    public void setEnterLoadingPage(boolean v) { enterLoadingPage = v; }
    public boolean isLandscape() { return landscape; }
    public void setLandscape(boolean v) { landscape = v; }
    public UiStyle getUiStyle() { return uiStyle; }
    public void setUiStyle(UiStyle v) { uiStyle = v; }
    public int getMode() { return mode; }
    public void setMode(int v) { mode = v; }
    public String getConfigData() { return configData; }
    public void setConfigData(String v) { configData = v; }
    public List<String> getHostList() { return hostList; }
    public void setHostList(List<String> v) { hostList = v; }
    public boolean isMute() { return mute; }
    public void setMute(boolean v) { mute = v; }
    public int getUploadTimeout() { return uploadTimeout; }
    public void setUploadTimeout(int v) { uploadTimeout = v; }
    public boolean isShowExitPopup() { return showExitPopup; }
    public void setShowExitPopup(boolean v) { showExitPopup = v; }
    public String getRegion() { return region; }
    public void setRegion(String v) { region = v; }
    public boolean isHiddenActionTime() { return hiddenActionTime; }
    public void setHiddenActionTime(boolean v) { hiddenActionTime = v; }
    public boolean isFontFollow() { return fontFollow; }
    public void setFontFollow(boolean v) { fontFollow = v; }
    public boolean isDistanceTipsDown() { return distanceTipsDown; }
    public void setDistanceTipsDown(boolean v) { distanceTipsDown = v; }
    public boolean isLivenessVideoSeparate() { return livenessVideoSeparate; }
    public void setLivenessVideoSeparate(boolean v) { livenessVideoSeparate = v; }
    public boolean isSplitScreenLivenessExited() { return splitScreenLivenessExited; }
    public void setSplitScreenLivenessExited(boolean v) { splitScreenLivenessExited = v; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String v) { packageName = v; }
    public MegDeviceInfoSensitiveInput getDeviceInfoSensitiveInput() { return deviceInfoSensitiveInput; }
    public void setDeviceInfoSensitiveInput(MegDeviceInfoSensitiveInput v) { deviceInfoSensitiveInput = v; }
    public int getCustomTimeout() { return customTimeout; }
    public void setCustomTimeout(int v) { customTimeout = v; }
}
