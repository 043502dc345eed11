/*
 * Starts a liveness detection. startDetect copies the caller's config into a DetectConfig and
 * admits one run at a time using DetectFlags.inProgress under the shared DetectSession's lock. It
 * then checks the config and bizToken, pushes the settings into the session and global singletons,
 * and either opens LoadingActivity or sends a pre-detect request. Failures before the session is
 * bound go straight to a DetectResultAdapter around the caller's listener; later ones go through
 * session.finishPreDetect. The callback overrides are empty, and performDataSync relays to
 * dataSyncCallback.
 */
package com.megvii.deviceinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;
import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;
import com.megvii.lv5.sdk.bean.MegDeviceInfoSensitiveInput;
import com.megvii.lv5.sdk.listener.MegLiveDataSyncCallback;
import com.megvii.lv5.sdk.listener.MegLiveImageDataListener;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;

public class LiveDetectManager implements
        DetectCallback2,
        DetectRequest,
        DetectState,
        DetectResultListener {

    /**
     * Holder idiom: the JVM creates INSTANCE once, on first access to this class, and class
     * initialization makes that creation thread-safe.
     */
    public static final class SingletonHolder {
        public static final LiveDetectManager INSTANCE = new LiveDetectManager();
    }

    public MegLiveDataSyncCallback dataSyncCallback;
    public MegLiveImageDataListener imageDataListener;

    @Override
    public void onLivenessFileInfo(LivenessFileInfo info) {
    }

    @Override
    public void onDetectResult(Result result) {
    }

    /**
     * Wraps the callback in a SyncCallbackAdapter; when dataSyncCallback is null nothing runs and
     * the given callback is never invoked.
     */
    public void performDataSync(String taskId, int dataType, String dataJson, ResponseCallback callback) {
        MegLiveDataSyncCallback syncCallback = dataSyncCallback;
        if (syncCallback != null) {
            syncCallback.performDataSync(taskId, dataType, dataJson, new SyncCallbackAdapter(this, callback));
        }
    }

    /**
     * Possible results: 1002 for a null context, 1006 when a run is already active, 1002 for a
     * missing config or bizToken; otherwise a loading screen or a pre-detect request.
     */
    public void startDetect(Context context, MegLiveDetectConfig externalConfig, MegLiveDetectListener externalListener) {
        DetectConfig config = null;
        // A null external config leaves config null; that case is only reported after the
        // concurrency gate has claimed the in-progress flag.
        if (externalConfig != null) {
            config = new DetectConfig();
            config.bizToken = externalConfig.getBizToken();
            config.modelPath = externalConfig.getModelPath();
            config.host = externalConfig.getHost();
            config.language = externalConfig.getLanguage();
            config.resourceDirPath = externalConfig.getResourceDirPath();
            // A flag set to true accompanies the copied value for showLogo, autoAdjustVolume,
            // suggestVolume, verticalDetection and mute; the other settings have no such flag.
            config.flags.showLogo = true;
            config.showLogo = externalConfig.isShowLogo();
            config.flags.autoAdjustVolume = true;
            config.autoAdjustVolume = externalConfig.isAutoAdjustVolume();
            config.flags.suggestVolume = true;
            config.suggestVolume = externalConfig.getSuggestVolume();
            config.flags.verticalDetection = true;
            config.verticalDetection = externalConfig.getVerticalDetection();
            config.path1 = externalConfig.getPath1();
            config.path2 = externalConfig.getPath2();
            config.configReRequest = externalConfig.getConfig_re_request();
            config.configMaxTime = externalConfig.getConfig_max_time();
            // Enums are mapped by constant name; a null stays null, and a name missing from the
            // internal enum makes valueOf throw IllegalArgumentException.
            TipsMode tipsModeInternal = externalConfig.getTipsMode() == null ? null : TipsMode.valueOf(externalConfig.getTipsMode().name());
            config.tipsMode = tipsModeInternal;
            config.enterLoadingPage = externalConfig.isEnterLoadingPage();
            config.landscape = externalConfig.isLandscape();
            // A null getUiStyle falls back to HEXAGON.
            UiStyle uiStyleInternal = externalConfig.getUiStyle() == null ? null : UiStyle.valueOf(externalConfig.getUiStyle().name());
            config.uiStyle = uiStyleInternal == null ? UiStyle.HEXAGON : uiStyleInternal;
            config.mode = externalConfig.getMode();
            config.configData = externalConfig.getConfigData();
            config.hostList = externalConfig.getHostList();
            config.flags.mute = true;
            config.mute = externalConfig.isMute();
            config.uploadTimeout = externalConfig.getUploadTimeout();
            config.showExitPopup = externalConfig.isShowExitPopup();
            config.region = externalConfig.getRegion();
            config.language = externalConfig.getLanguage();
            config.hiddenActionTime = externalConfig.isHiddenActionTime();
            config.fontFollow = externalConfig.isFontFollow();
            config.distanceTipsDown = externalConfig.isDistanceTipsDown();
            config.livenessVideoSeparate = externalConfig.isLivenessVideoSeparate();
            config.splitScreenLivenessExited = externalConfig.isSplitScreenLivenessExited();
            config.packageName = externalConfig.getPackageName();

            // Each device field is copied only when non-null, so absent ones keep
            // SensitiveDeviceInfo's defaults.
            if (externalConfig.getDeviceInfoSensitiveInput() != null) {
                SensitiveDeviceInfo deviceInfoInternal = null;
                MegDeviceInfoSensitiveInput externalDeviceInfo = externalConfig.getDeviceInfoSensitiveInput();
                if (externalDeviceInfo != null) {
                    SensitiveDeviceInfo info = new SensitiveDeviceInfo();
                    if (externalDeviceInfo.getImei() != null) {
                        info.imei = externalDeviceInfo.getImei();
                    }
                    if (externalDeviceInfo.getImsi() != null) {
                        info.imsi = externalDeviceInfo.getImsi();
                    }
                    if (externalDeviceInfo.getOaid() != null) {
                        info.oaid = externalDeviceInfo.getOaid();
                    }
                    if (externalDeviceInfo.getLatitude() != null) {
                        info.latitude = externalDeviceInfo.getLatitude();
                    }
                    if (externalDeviceInfo.getLongitude() != null) {
                        info.longitude = externalDeviceInfo.getLongitude();
                    }
                    if (externalDeviceInfo.getLocationAccuracy() != null) {
                        info.locationAccuracy = externalDeviceInfo.getLocationAccuracy();
                    }
                    if (externalDeviceInfo.getCellInfo() != null) {
                        info.cellInfo = externalDeviceInfo.getCellInfo();
                    }
                    if (externalDeviceInfo.getWifiBssid() != null) {
                        info.wifiBssid = externalDeviceInfo.getWifiBssid();
                    }
                    if (externalDeviceInfo.getWifiSsid() != null) {
                        info.wifiSsid = externalDeviceInfo.getWifiSsid();
                    }
                    if (externalDeviceInfo.getAppList() != null) {
                        info.appList = externalDeviceInfo.getAppList();
                    }
                    deviceInfoInternal = info;
                }
                config.deviceInfo = deviceInfoInternal;
            }
            config.customTimeout = externalConfig.getCustomTimeout();
        }

        // One static session is shared by all calls. The adapter exists before any check, so even
        // the null-context failure reaches the caller's listener.
        DetectSession session = DetectRegistry.session;
        DetectResultAdapter adapter = new DetectResultAdapter(this, externalListener);
        // Returns before the in-progress flag is touched.
        if (context == null) {
            adapter.onPreDetectFinish(1002, "ILLEGAL_PARAMETER:{Context}");
            return;
        }
        // The session then holds the application context rather than the caller's, for example an
        // Activity; the given one is used if that is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        boolean rejected = true;
        // Check-and-set of inProgress and the session binding happen under one lock. A rejected
        // call never overwrites the running session's context or callback.
        synchronized (session) {
            // a new detection may only start when none is running or the previous one has finished
            if (!DetectFlags.inProgress || DetectBaseActivity.isDetectFinished()) {
                DetectFlags.inProgress = true;
                rejected = false;
            }
            if (!rejected) {
                session.context = context;
                session.callback = adapter;
            }
        }
        // The session is told about the repeat, but the caller is answered through its own adapter
        // with 1006.
        if (rejected) {
            session.onRepeatedRequest(context, config);
            adapter.onPreDetectFinish(1006, "REQUEST_FREQUENTLY");
            return;
        }
        // From here on, errors go through session.finishPreDetect, which holds this call's
        // adapter.
        if (config == null) {
            session.finishPreDetect(1002, "ILLEGAL_PARAMETER:{FaceLiveDetectConfig}");
            return;
        }
        session.config = config;
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(config.bizToken)) {
            session.finishPreDetect(1002, "ILLEGAL_PARAMETER:{FaceLiveDetectConfig:bizToken}");
            return;
        }
        session.bizToken = session.config.bizToken;
        SessionParams params = session.params;
        params.mode = config.mode;
        params.host = config.host;
        params.language = config.getLanguageCode();
        params = session.params;
        params.region = config.region;
        String resourceDirPath = params.resourceDirPath = config.resourceDirPath;
        params.hiddenActionTime = config.hiddenActionTime;
        DetectConfig sessionConfig = session.config;
        params.fontFollow = sessionConfig.fontFollow;
        params.distanceTipsDown = sessionConfig.distanceTipsDown;
        // ResourceLoader gets the resource directory, language code and region. Each accepted run
        // also resets the AgreementPrefs loaded flag and replaces the global exit-popup setting.
        ResourceLoader.init(session.context, resourceDirPath, config.getLanguageCode(), config.region);
        AgreementPrefs.setLoaded(false);
        ExitPopupConfig.getInstance().showExitPopup = config.showExitPopup;
        // Stored only when non-empty; otherwise this call leaves that key alone.
        if (!TextUtils.isEmpty(config.packageName)) {
            SdkUtils.putValue(session.context, "app_package_name", (Object) config.packageName);
        }
        DetectConfig startConfig = session.config;
        // LoadingActivity takes over through its static pendingConfig and finished fields.
        // NEW_TASK is needed because the context may not be an Activity. No pre-detect request is
        // sent here.
        if (startConfig.enterLoadingPage) {
            Context startContext = session.context;
            Intent intent = new Intent(startContext, LoadingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.evvemex.csg.lv5.sdk.extra.TARGET_LANDSCAPE", startConfig.landscape);
            LoadingActivity.pendingConfig = startConfig;
            LoadingActivity.finished = false;
            startContext.startActivity(intent);
            return;
        }
        PreDetectRequest request = SdkUtils.buildRequest(startConfig);
        // Device info is loaded with a null second argument.
        request.deviceInfo = SdkUtils.loadDeviceInfo(session.context, (String) null);
        // A data-sync handler is installed on the shared network manager only for mode 5 with a
        // sync listener; otherwise any earlier handler stays in place.
        if (session.config.mode == 5 && session.syncListener != null) {
            DataSyncHandler handler = new DataSyncHandler(session);
            NetworkManager.Holder.INSTANCE.dataSyncHandler = handler;
        }
        Context requestContext = session.context;
        // Success goes to PreDetectSuccessCallback; errors go through ForwardingDetectCallback to
        // session.finishPreDetect.
        PreDetectSuccessCallback successCallback = new PreDetectSuccessCallback(session);
        ForwardingDetectCallback errorCallback = new ForwardingDetectCallback(session);
        NetworkManager.Holder.INSTANCE.preDetect(requestContext, request, successCallback, errorCallback, null);
    }

    @Override
    public void onDetectFinish(int errorCode, String errorMessage, String data) {
    }

    @Override
    public void onLivenessFileCallback(String path) {
    }

    @Override
    public void onPreDetectFinish(int errorCode, String errorMessage) {
    }
}
