// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the in-memory IM. A user logs in with login(); messages sent through the message
 * manager are stored in their conversation, and a message addressed to the logged-in user (or to a
 * group) is also delivered to the registered simple-message listeners, as the server would do.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** Error codes the SDK reports. */
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final Map<String, V2TIMUserFullInfo> users = new ConcurrentHashMap<>();
    final Map<String, V2TIMGroupInfo> groups = new ConcurrentHashMap<>();

    private volatile boolean initialized;
    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;
    private volatile String loginUser;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return V2TIMSignalingManager.INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID) {
        initialized = true;
        // The sdkAppID is not used, and each listener gets onConnecting and onConnectSuccess at
        // once, inside this call; the real SDK reports onConnectSuccess later, once it has reached
        // the server.
        for (V2TIMSDKListener listener : sdkListeners) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginStatus = V2TIM_STATUS_LOGOUT;
        loginUser = null;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        // The userSig is never checked, and this line marks the SDK initialized, so login works
        // without initSDK; the real SDK has the server verify userSig and fail the login on a bad
        // one, and reports ERR_SDK_NOT_INITIALIZED when login comes before initSDK.
        initialized = true;
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        user(userID);
        if (callback != null) callback.onSuccess();
        V2TIMSignalingManager.INSTANCE.deliverPending(userID);
        ImServer.deliverPending(userID);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        if (callback != null) callback.onSuccess();
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Server time in seconds; the device clock is the server here. */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Sends custom data to a group through the message manager; returns the message id, or null. */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = getMessageManager().createCustomMessage(customData);
        return getMessageManager().sendMessage(message, null, groupID, priority, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (callback != null) callback.onSuccess(sent);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onError(code, desc);
                    }
                });
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String self = loginUser;
        if (self == null) {
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo stored = user(self);
        if (info != null) {
            stored.merge(info);
        }
        if (callback != null) callback.onSuccess();
        for (V2TIMSDKListener listener : sdkListeners) {
            listener.onSelfInfoUpdated(stored);
        }
    }

    /** Profiles of the users this device knows; unknown ids are left out. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userIDList is null");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = id == null ? null : users.get(id);
            if (info != null) {
                result.add(info);
            }
        }
        if (callback != null) callback.onSuccess(result);
    }

    /** Creates a group; an empty groupID gets one made here, as the server would. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        String id = groupID == null || groupID.isEmpty() ? "@TGS#" + System.nanoTime() : groupID;
        getGroupManager().createGroup(groupType, id, groupName, callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        V2TIMGroupInfo info = groupID == null ? null : groups.get(groupID);
        if (info == null) {
            if (callback != null) callback.onError(V2TIMGroupManager.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        info.memberCount++;
        if (callback != null) callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        V2TIMGroupInfo info = groupID == null ? null : groups.get(groupID);
        if (info == null) {
            if (callback != null) callback.onError(V2TIMGroupManager.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        info.memberCount = Math.max(0, info.memberCount - 1);
        if (callback != null) callback.onSuccess();
        for (V2TIMGroupListener listener : groupListeners) {
            listener.onQuitFromGroup(groupID);
        }
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        // Any caller may dismiss a known group here, logged in or not, and listeners get null as
        // opUser; in the real SDK the server refuses a dismiss by an ordinary member.
        V2TIMGroupInfo info = groupID == null ? null : groups.remove(groupID);
        if (info == null) {
            if (callback != null) callback.onError(V2TIMGroupManager.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (callback != null) callback.onSuccess();
        for (V2TIMGroupListener listener : groupListeners) {
            listener.onGroupDismissed(groupID, null);
        }
    }

    V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            users.put(userID, info);
        }
        return info;
    }

    boolean isInitialized() {
        return initialized;
    }
}
