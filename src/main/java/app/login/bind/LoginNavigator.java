/*
 * Chooses where the app goes after login by checking the stored user profile, and sends the user
 * through any missing profile step before the main screen. jumpMain reads the user info and then
 * takes one of two flows, picked by a saved fast-login preference and the remote fast_login_func
 * switch. Most routes to a missing-step screen set registerFlowPending. Once the profile is
 * complete, a set flag sends the user once to a closing screen and is cleared. Later calls reach
 * the listener or /app/main.
 */
package app.login.bind;

import app.config.RemoteConfig;
import app.config.RoomConfig;
import app.image.SpKvStore;
import app.session.UserInfoService;
import app.splash.SplashLaunchAction;
import app.trace.TraceLog;
import app.util.SpProvider;

import com.talbetix.soulu.common.data.UserInfo;


import org.jetbrains.annotations.Nullable;

import router.Router;

public final class LoginNavigator {

    // Set when the user is sent to a profile step; cleared when the closing register screen is opened.
    public static boolean registerFlowPending;

    /**
     * Only traces and returns when no user info is stored. A non-null listener is invoked in place
     * of navigating to /app/main on the final step, at most once per call.
     */
    public static void jumpMain(@Nullable SplashLaunchAction listener) {
        TraceLog.beginTrace("jumpMain", "com/talbetix/soulu/login/viewModel/LoginRouter");
        UserInfoService.INSTANCE.getClass();
        UserInfo userInfo = UserInfoService.getUserInfo();
        if (userInfo == null) {
            TraceLog.endTrace("jumpMain", "com/talbetix/soulu/login/viewModel/LoginRouter");
            return;
        }
        // Fast login needs both the locally saved is_fast_login flag and the remote switch. The
        // remote switch is queried only when the local flag is true.
        SpKvStore sp = SpProvider.getSp("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils", "user_info_sp", "getInstance(...)");
        TraceLog.endTrace("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils");
        boolean fastLoginEnabled = false;

        if (sp.getPrefs().getBoolean("is_fast_login", false)) {
            TraceLog.beginTrace("getFastLoginSwitch", "com/talbetix/soulu/common/config/FunctionConfig");
            fastLoginEnabled = RemoteConfig.getInstance().isEnabled("fast_login_func");
            TraceLog.endTrace("getFastLoginSwitch", "com/talbetix/soulu/common/config/FunctionConfig");
        }
        if (fastLoginEnabled) {
            // The fast flow checks gender first. Gender -1 opens gender selection without setting
            // registerFlowPending. Gender 1 skips every remaining profile check and goes straight
            // to the listener or the main screen. Any other value continues through the checks
            // below.
            int gender = userInfo.getGender();
            if (gender == -1) {
                Router.getInstance().getClass();
                Router.build("/login/GenderActivity").navigation();
                TraceLog.endTrace("jumpMain", "com/talbetix/soulu/login/viewModel/LoginRouter");
                return;
            }
            if (gender == 1) {
                if (listener != null) {
                    listener.invoke();
                } else {
                    Router.getInstance().getClass();
                    Router.build("/app/main").navigation();
                }
                TraceLog.endTrace("jumpMain", "com/talbetix/soulu/login/viewModel/LoginRouter");
                return;
            }

            RoomConfig.INSTANCE.refreshConfig();
            String nickName = userInfo.getNickName();
            int gender2 = userInfo.getGender();
            Integer initiativeHueTag = userInfo.getInitiativeHueTag();
            String lowQualityImg = userInfo.getLowQualityImg();
            // Here both a null and an empty low-quality image fall back to the head avatar. The
            // disabled flow below falls back only on null.
            if (lowQualityImg == null || lowQualityImg.length() == 0) {
                lowQualityImg = userInfo.getHeadAvatar();
            }
            if (nickName != null && nickName.length() != 0) {
                if (gender2 == -1) {
                    registerFlowPending = true;
                    Router.getInstance().getClass();
                    Router.build("/login/GenderActivity").navigation();
                } else {
                    if (lowQualityImg != null && lowQualityImg.length() != 0) {
                        // Tag selection is shown only when showHue is on and the tag is exactly
                        // -1, so a null tag skips it. This route leaves registerFlowPending
                        // untouched, so GoodJob can still follow on a later call.
                        if (RemoteConfig.INSTANCE.showHue() && initiativeHueTag != null && initiativeHueTag.intValue() == -1) {
                            Router.getInstance().getClass();
                            Router.build("/login/TagSelectActivity").withBoolean("edit_mode", false).navigation();
                        } else if (registerFlowPending) {
                            registerFlowPending = false;
                            Router.getInstance().getClass();
                            Router.build("/login/GoodJobActivity").navigation();
                        } else if (listener != null) {
                            listener.invoke();
                        } else {
                            Router.getInstance().getClass();
                            Router.build("/app/main").navigation();
                        }
                    } else {
                        registerFlowPending = true;
                        Router.getInstance().getClass();
                        Router.build("/login/AvatarUploadActivity").withBoolean("edit_mode", false).navigation();
                    }
                }
            } else {
                // A null or empty nickname goes to the information screen before gender or avatar
                // are looked at.
                registerFlowPending = true;
                Router.getInstance().getClass();
                Router.build("/login/InformationActivity").navigation();
            }
            TraceLog.endTrace("jumpMain", "com/talbetix/soulu/login/viewModel/LoginRouter");
            return;
        }

        // fast login disabled path
        RoomConfig.INSTANCE.refreshConfig();
        String nickName3 = userInfo.getNickName();
        int gender3 = userInfo.getGender();
        String lowQualityImg3 = userInfo.getLowQualityImg();
        // Only null falls back here. An empty low-quality image therefore still counts as missing
        // and leads to avatar upload, even when a head avatar exists.
        if (lowQualityImg3 == null) {
            lowQualityImg3 = userInfo.getHeadAvatar();
        }
        // In this flow a missing nickname and gender -1 both lead to the same combined
        // registration screen.
        if (nickName3 == null || nickName3.length() == 0 || gender3 == -1) {
            registerFlowPending = true;
            Router.getInstance().getClass();
            Router.build("/login/RegisterInformationActivity").navigation();
        } else if (lowQualityImg3 == null || lowQualityImg3.length() == 0) {
            registerFlowPending = true;
            Router.getInstance().getClass();
            Router.build("/login/AvatarUpload2Activity").withBoolean("edit_mode", false).navigation();
        } else if (registerFlowPending) {
            registerFlowPending = false;
            Router.getInstance().getClass();
            Router.build("/login/Hobby2Activity").withString("from", "register")
                    .withBoolean("edit_mode", false).navigation();
        } else if (listener != null) {
            listener.invoke();
        } else {
            Router.getInstance().getClass();
            Router.build("/app/main").navigation();
        }
        TraceLog.endTrace("jumpMain", "com/talbetix/soulu/login/viewModel/LoginRouter");
    }

    /**
     * Same as jumpMain(null), so a complete profile always ends on /app/main.
     */
    public static void jumpMain() {
        TraceLog.beginTrace("jumpMain$default", "com/talbetix/soulu/login/viewModel/LoginRouter");
        jumpMain(null);
        TraceLog.endTrace("jumpMain$default", "com/talbetix/soulu/login/viewModel/LoginRouter");
    }
}
