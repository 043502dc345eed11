/*
 * Keeps one shared manager for the Tencent IM SDK that starts the SDK with a connection listener,
 * logs a user in, and pushes the app's current user profile to the SDK. sharedInstance creates the
 * object once and queues ImInitTask, which registers an observer on UserInfoService. The callbacks
 * write back into the manager: ImConnectListener and ImLoginCallback refresh offlineTimeStamp with
 * the server time. ImProfileCallback stores the pushed profile in lastUserInfo, which
 * updateIMUserInfo reads to skip a push that would change nothing. updateIMUserInfo does nothing
 * unless the SDK has a logged-in user whose id matches the stored user.
 */
package app.im;

import app.image.JsonUtils;
import app.session.UserInfoService;
import app.trace.TraceLog;
import app.util.ThreadUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talbetix.soulu.common.data.HeadAvatarImgVO;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class IMManager {
    /**
     * Set only inside sharedInstance and null until its first call, so other code should go
     * through that method.
     */
    public static IMManager instance;
    /**
     * Server time taken from the SDK on each connect or login success; 0 until the first one.
     */
    public long offlineTimeStamp;
    /**
     * Profile last accepted by the SDK, written by ImProfileCallback.onSuccess; null until a push
     * succeeds.
     */
    public UserInfo lastUserInfo;

    /**
     * Static synchronized already locks IMManager.class, so the inner block takes the same lock
     * again. The first call builds the manager, zeroes the timestamp and queues ImInitTask on
     * ThreadUtils. Every later call returns that same object.
     */
    public static synchronized IMManager sharedInstance() {
        IMManager iMManager;
        synchronized (IMManager.class) {
            TraceLog.enter("sharedInstance", "com/talbetix/soulu/common/tencent/IMManager");
            if (instance == null) {
                IMManager iMManager2 = new IMManager();
                iMManager2.offlineTimeStamp = 0L;
                ThreadUtils.execute(new ImInitTask(iMManager2));
                instance = iMManager2;
            }
            iMManager = instance;
            TraceLog.exit("sharedInstance", "com/talbetix/soulu/common/tencent/IMManager");
        }
        return iMManager;
    }

    /** Starts the IM SDK for the app's SDK id, with the connection listener of this manager. */
    public final void initIMSDK(Context context) {
        // The listener is added before initSDK, so it is registered by the time the SDK starts.
        V2TIMManager.getInstance().addIMSDKListener(new ImConnectListener(this));
        V2TIMManager.getInstance().initSDK(context, ImConfig.primaryCode);
    }

    /** Logs the user in to the IM SDK; the result goes to loginCallback through ImLoginCallback. */
    public final void login(String userId, String userSig, LoginCallback loginCallback) {
        V2TIMManager.getInstance().login(userId, userSig, new ImLoginCallback(this, loginCallback));
    }

    /**
     * An offline push came in: tells the message lists, as after a login, that new messages may
     * be waiting, so they reload.
     */
    public final void sendOfflinePushDataBroadcast() {
        app.image.EventBus2.Holder.instance.post(new app.event5.StickerEvent());
    }

    /** The user is logged in to the IM SDK (its login status is 1). */
    public static boolean isLogin() {
        return V2TIMManager.getInstance().getLoginStatus() == 1;
    }

    /**
     * Builds a V2TIMUserFullInfo from UserInfoService's user and hands it to setSelfInfo. The
     * result comes back through ImProfileCallback, which accepts a null profileCallback.
     */
    public final void updateIMUserInfo(ProfileCallback profileCallback) {
        TraceLog.enter("updateIMUserInfo", "com/talbetix/soulu/common/tencent/IMManager");
        TraceLog.enter("isLogin", "com/talbetix/soulu/common/tencent/IMManager");
        boolean isLogin = V2TIMManager.getInstance().getLoginStatus() == 1;
        TraceLog.exit("isLogin", "com/talbetix/soulu/common/tencent/IMManager");
        if (!isLogin) {
            Log.e("IMManager", "set profile fail, not login yet.");
            TraceLog.exit("updateIMUserInfo", "com/talbetix/soulu/common/tencent/IMManager");
            return;
        }
        UserInfo userInfo = UserInfoService.getUserInfo();
        // A missing user, or an id that differs from the SDK's login user, falls through to the
        // mismatch log below.
        if (userInfo != null && TextUtils.equals(userInfo.getUserId(), V2TIMManager.getInstance().getLoginUser())) {
            UserInfo userInfo2 = this.lastUserInfo;
            // Relies on UserInfo.equals: a user equal to the last accepted profile is not sent
            // again, while a failed push leaves lastUserInfo unchanged so the next call tries
            // again.
            if (userInfo2 != null && userInfo2.equals(userInfo)) {
                TraceLog.exit("updateIMUserInfo", "com/talbetix/soulu/common/tencent/IMManager");
                return;
            }
            V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
            HeadAvatarImgVO headAvatarImgVO = userInfo.getHeadAvatarImgVO();
            v2TIMUserFullInfo.setFaceUrl(headAvatarImgVO != null ? headAvatarImgVO.getHeadAvatarUrl() : null);
            v2TIMUserFullInfo.setNickname(userInfo.getNickName());
            v2TIMUserFullInfo.setSelfSignature(userInfo.getEffectsUrl());
            // Custom fields are stored as UTF-8 bytes, and a null URL becomes an empty string, so
            // a missing level URL is sent as a zero-length array rather than left out.
            HashMap hashMap = new HashMap();
            String chatBubbleUrl = userInfo.getChatBubbleUrl();
            byte[] bytes = (chatBubbleUrl != null ? userInfo.getChatBubbleUrl() : "").getBytes(StandardCharsets.UTF_8);
            hashMap.put("bubble", bytes);
            byte[] bytes2 = (userInfo.getLevelUrl() != null ? userInfo.getLevelUrl() : "").getBytes(StandardCharsets.UTF_8);
            hashMap.put("levelUrl", bytes2);
            byte[] bytes3 = (userInfo.getVipUrl() != null ? userInfo.getVipUrl() : "").getBytes(StandardCharsets.UTF_8);
            hashMap.put("nVipUrl", bytes3);
            byte[] bytes4 = (userInfo.getSVipUrl() != null ? userInfo.getSVipUrl() : "").getBytes(StandardCharsets.UTF_8);
            hashMap.put("sVipUrl", bytes4);
            byte[] bytes5 = (userInfo.getUserNewUrl() != null ? userInfo.getUserNewUrl() : "").getBytes(StandardCharsets.UTF_8);
            hashMap.put("newUrl", bytes5);
            // Family tag and name style are turned into strings by JsonUtils.formatTag, and the
            // cast below needs that result to be a String; null becomes an empty string.
            Object familyTag = userInfo.getFamilyTag();
            if (familyTag != null) {
                familyTag = JsonUtils.formatTag(userInfo.getFamilyTag());
            } else {
                familyTag = "";
            }
            byte[] bytes6 = ((String) familyTag).getBytes(StandardCharsets.UTF_8);
            hashMap.put("fmlTag", bytes6);
            // Numbers go through String.valueOf, so gender 1 is sent as the single byte of "1" and
            // age 25 as the two bytes of "25".
            byte[] bytes7 = String.valueOf(userInfo.getGender()).getBytes(StandardCharsets.UTF_8);
            hashMap.put("gender", bytes7);
            byte[] bytes8 = (userInfo.getAristocratUrl() != null ? userInfo.getAristocratUrl() : "").getBytes(StandardCharsets.UTF_8);
            hashMap.put("aristUrl", bytes8);
            Object nickNameStyle = userInfo.getNickNameStyle();
            if (nickNameStyle != null) {
                nickNameStyle = JsonUtils.formatTag(userInfo.getNickNameStyle());
            } else {
                nickNameStyle = "";
            }
            hashMap.put("nameSty", ((String) nickNameStyle).getBytes(StandardCharsets.UTF_8));
            hashMap.put("waveUrl", (userInfo.getWaveUrl() != null ? userInfo.getWaveUrl() : "").getBytes(StandardCharsets.UTF_8));
            byte[] bytes9 = String.valueOf(userInfo.getAge()).getBytes(StandardCharsets.UTF_8);
            hashMap.put("age", bytes9);
            // Unlike the URL fields, these use String.valueOf without a null check, so a null
            // value is sent as the four characters "null".
            byte[] bytes10 = String.valueOf(userInfo.getIdentityTagName()).getBytes(StandardCharsets.UTF_8);
            hashMap.put("roleTag", bytes10);
            byte[] bytes11 = String.valueOf(userInfo.getDeepLinkUrl()).getBytes(StandardCharsets.UTF_8);
            hashMap.put("deeplink", bytes11);
            v2TIMUserFullInfo.setCustomInfo(hashMap);
            // The callback holds this exact userInfo object, so lastUserInfo becomes the one that
            // was sent even if the service's user changes meanwhile.
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new ImProfileCallback(this, profileCallback, userInfo));
            TraceLog.exit("updateIMUserInfo", "com/talbetix/soulu/common/tencent/IMManager");
            return;
        }
        Log.e("IMManager", "set profile fail, userid not match.");
        TraceLog.exit("updateIMUserInfo", "com/talbetix/soulu/common/tencent/IMManager");
    }

    /**
     * Called from ImConnectListener.onConnectSuccess and ImLoginCallback.onSuccess; each call
     * overwrites the earlier value.
     */
    public final void updateOfflineTimeStamps() {
        TraceLog.enter("updateOfflineTimeStamps", "com/talbetix/soulu/common/tencent/IMManager");
        this.offlineTimeStamp = V2TIMManager.getInstance().getServerTime();
        TraceLog.exit("updateOfflineTimeStamps", "com/talbetix/soulu/common/tencent/IMManager");
    }

    /**
     * Has no methods; ImProfileCallback only checks an instance for null.
     */
    public interface ProfileCallback {
    }
}
