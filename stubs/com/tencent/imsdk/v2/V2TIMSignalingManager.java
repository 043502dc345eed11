// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Call invitations. Invitations are kept on this device until they are accepted, rejected,
 * cancelled or run out of time. One device plays every account here: an invitation reaches the
 * signaling listeners when its invitee is the logged-in user, at once or when the invitee logs in
 * before it runs out, as the invitee's own device would have got it.
 */
public class V2TIMSignalingManager {
    static final V2TIMSignalingManager INSTANCE = new V2TIMSignalingManager();

    /** Error code for an invitation that is unknown or already closed. */
    public static final int ERR_SIGNALING_INVALID_INVITE_ID = 8010;

    static final class Invite {
        final String inviter;
        final String invitee;
        final String data;
        final long deadlineMillis;
        boolean delivered;

        Invite(String inviter, String invitee, String data, long deadlineMillis) {
            this.inviter = inviter;
            this.invitee = invitee;
            this.data = data;
            this.deadlineMillis = deadlineMillis;
        }
    }

    final Map<String, Invite> invites = new ConcurrentHashMap<>();
    final List<V2TIMSignalingListener> listeners = new CopyOnWriteArrayList<>();

    protected V2TIMSignalingManager() {
    }

    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (invitee == null || invitee.isEmpty()) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invitee is empty");
            return null;
        }
        String inviteID = UUID.randomUUID().toString();
        long deadline = timeout > 0 ? System.currentTimeMillis() + timeout * 1000L : Long.MAX_VALUE;
        invites.put(inviteID, new Invite(self, invitee, data, deadline));
        // As the SDK answers once the server has it: on the main thread, after invite has returned the id.
        if (callback != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(callback::onSuccess);
        deliverPending(V2TIMManager.getInstance().getLoginUser());
        return inviteID;
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            deliverPending(V2TIMManager.getInstance().getLoginUser());
        }
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        listeners.remove(listener);
    }

    /**
     * Hands the logged-in user's invitations not yet delivered and still in time to the listeners, on the main
     * thread; kept until a listener is there.
     */
    void deliverPending(String user) {
        if (user == null || listeners.isEmpty()) return;
        for (Map.Entry<String, Invite> entry : invites.entrySet()) {
            String inviteID = entry.getKey();
            Invite invite = entry.getValue();
            if (!user.equals(invite.invitee) || invite.delivered || invite.deadlineMillis < System.currentTimeMillis()) {
                continue;
            }
            invite.delivered = true;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (invites.get(inviteID) != invite) return;
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onReceiveNewInvitation(inviteID, invite.inviter, "",
                            Collections.singletonList(invite.invitee), invite.data);
                }
            });
        }
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        close(inviteID, callback);
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        close(inviteID, callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        close(inviteID, callback);
    }

    private void close(String inviteID, V2TIMCallback callback) {
        Invite invite = inviteID == null ? null : invites.remove(inviteID);
        if (invite == null || invite.deadlineMillis < System.currentTimeMillis()) {
            if (callback != null) callback.onError(ERR_SIGNALING_INVALID_INVITE_ID, "invite is invalid or timed out");
            return;
        }
        if (callback != null) callback.onSuccess();
    }
}
