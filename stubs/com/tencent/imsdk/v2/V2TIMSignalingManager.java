// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): no IM server here; users, conversations,
// groups and messages live in memory on this device (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Call invitations. Invitations are kept on this device until they are accepted, rejected,
 * cancelled or run out of time. One device plays every account here: an invitation reaches the
 * signaling listeners when its invitee is the logged-in user, at once or when the invitee logs in
 * before it runs out, as the invitee's own device would have got it. An answer (accepted, rejected,
 * cancelled, timed out) reaches the other side's listeners in the same way.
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

    /** An answer to an invitation, kept for the user it goes to until a listener of that user takes it. */
    static final class Answer {
        final String to;
        final Consumer<V2TIMSignalingListener> call;

        Answer(String to, Consumer<V2TIMSignalingListener> call) {
            this.to = to;
            this.call = call;
        }
    }

    final Map<String, Invite> invites = new ConcurrentHashMap<>();
    final List<Answer> answers = new CopyOnWriteArrayList<>();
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
        Invite invite = new Invite(self, invitee, data, deadline);
        invites.put(inviteID, invite);
        if (timeout > 0) {
            // Out of time unanswered: the inviter hears of it, and the invitee if it was handed the invitation.
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                if (!invites.remove(inviteID, invite)) return;
                List<String> inviteeList = Collections.singletonList(invitee);
                answer(self, listener -> listener.onInvitationTimeout(inviteID, inviteeList));
                if (invite.delivered) answer(invitee, listener -> listener.onInvitationTimeout(inviteID, inviteeList));
            }, timeout * 1000L);
        }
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

    /** Keeps an answer for user to and hands it over if that user is logged in. */
    private void answer(String to, Consumer<V2TIMSignalingListener> call) {
        answers.add(new Answer(to, call));
        deliverPending(V2TIMManager.getInstance().getLoginUser());
    }

    /**
     * Hands the logged-in user's answers and invitations not yet delivered and still in time to the listeners, on the main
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
        for (Answer answer : answers) {
            if (!user.equals(answer.to) || !answers.remove(answer)) continue;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (V2TIMSignalingListener listener : listeners) {
                    answer.call.accept(listener);
                }
            });
        }
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        Invite invite = close(inviteID, callback);
        if (invite != null && invite.delivered) {
            answer(invite.invitee, listener -> listener.onInvitationCancelled(inviteID, invite.inviter, data));
        }
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        Invite invite = close(inviteID, callback);
        if (invite != null) answer(invite.inviter, listener -> listener.onInviteeAccepted(inviteID, invite.invitee, data));
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        Invite invite = close(inviteID, callback);
        if (invite != null) answer(invite.inviter, listener -> listener.onInviteeRejected(inviteID, invite.invitee, data));
    }

    /** Ends the invitation; gives it, or null (and the callback's error) when it is unknown or out of time. */
    private Invite close(String inviteID, V2TIMCallback callback) {
        Invite invite = inviteID == null ? null : invites.remove(inviteID);
        if (invite == null || invite.deadlineMillis < System.currentTimeMillis()) {
            if (callback != null) callback.onError(ERR_SIGNALING_INVALID_INVITE_ID, "invite is invalid or timed out");
            return null;
        }
        if (callback != null) callback.onSuccess();
        return invite;
    }
}
