/*
 * Routes the results of two kinds of asynchronous callbacks back into room screens, picking the
 * handler by the type value fixed at construction. A mic-seat request result (type 3) updates the
 * activity, posts bus events and sends analytics reports. Any other type of action result finishes
 * a pay-problem dialog, either adding the sent message to the chat or showing a failure toast. A
 * fetch error on the share-room path restores the user list and reports the failure.
 */
package androidx.media3.exoplayer.analytics;

import app.image.EventBus2;
import app.event5.LanguageEvent;
import app.event5.ThemeEvent;
import app.login.google.RoomCallbacks;
import app.logging.LogUtils;
import app.session.FeatureFlags;
import app.util.StringCryptoUtil;
import app.util.ToastHelper;

import android.content.Context;


import com.talbetix.func.lantaren.data.GameTypeInfo;
import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.share.ShareRoomViewModel;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.fragment.PayProblemDialogFragment;
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.custommsg.MsgEntity;
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.concurrent.ThreadPoolExecutor;


/**
 * One object serves several callback interfaces; each method casts first and second to its own
 * expected types, so a wrong pairing fails with a ClassCastException. (The media3 analytics and
 * the event-transport upload lambdas of this merged class are the libraries' own; nothing in the
 * app creates them.)
 */
public final class u5f1_2 implements RoomCallbacks.RoomCallbackListener, TRTCVoiceRoomCallback.ActionCallback {

    /**
     * Receiver object for whichever callback runs; its class depends on type and on the interface
     * method called.
     */
    public final Object first;

    public final Object second;

    /**
     * Selects the onCallback branch: 3 for a mic-seat result, anything else for the dialog's
     * message send; onError ignores it.
     */
    public final int type;

    public u5f1_2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback.ActionCallback
    public final void onCallback(int code, String msg) {
        switch (this.type) {
            case 3:
                LantaRenActivity lantaRenActivity = (LantaRenActivity) this.first;
                Integer num = (Integer) this.second;
                // Code 6014 posts a ThemeEvent on the shared bus; this check is independent of the
                // success branch below and runs before it.
                if (code == 6014) {
                    ThreadPoolExecutor executor = EventBus2.executor;
                    EventBus2.Holder.instance.post(new ThemeEvent());
                }
                // Zero means success: the seat is marked taken, a take_mic report is built from
                // room, source, role, feature flag and game fields, and a LanguageEvent is posted.
                if (code == 0) {
                    LantaRenActivity.onMicTaken(num);
                    String str3 = String.valueOf(lantaRenActivity.roomId);
                    String source = lantaRenActivity.getViewModel().getRefer();
                    String role = lantaRenActivity.getViewModel().getRole();
                    String str4 = FeatureFlags.INSTANCE.isEnabled() ? "1" : "0";
                    RoomInfo value = lantaRenActivity.getViewModel().roomInfoLiveData.getValue();
                    GameTypeInfo gameTypeInfo;
                    // The game id stays null unless both the room info and its game type are
                    // loaded.
                    String str5 = (value == null || (gameTypeInfo = value.getGameTypeInfo()) == null) ? null : gameTypeInfo.regameId;
                    RoomInfo value2 = lantaRenActivity.getViewModel().roomInfoLiveData.getValue();
                    // With no room info loaded, String.valueOf on null yields the text "null" for
                    // the permission field.
                    String string = String.valueOf(value2 != null ? value2.takeMicPermission : null);
                    RoomInfo value3 = lantaRenActivity.getViewModel().roomInfoLiveData.getValue();
                    Integer roomType;
                    StringCryptoUtil.logReport("take_mic", str3, source, string, (value3 == null || (roomType = value3.getRoomType()) == null) ? null : roomType.toString(), "active", role, str4, str5, 1536, null, null);
                    ThreadPoolExecutor executor = EventBus2.executor;
                    EventBus2.Holder.instance.post(new LanguageEvent());
                } else {
                    ToastHelper.showDebugToast();
                }
                String str6 = String.valueOf(lantaRenActivity.roomId);
                String string2 = String.valueOf(code);
                // A null message is reported as an empty string.
                if (msg == null) {
                    msg = "";
                }
                String string3 = String.valueOf(num.intValue());
                RoomInfo value4 = lantaRenActivity.getViewModel().roomInfoLiveData.getValue();
                // The result report is sent for every code, success or not, carrying the code, the
                // message and the requested seat number.
                StringCryptoUtil.logReport("take_mic_result", str6, null, null, String.valueOf(value4 != null ? value4.getRoomType() : null), string2, msg, string3, null, 1804, null, null);
                // Cleared only after the result arrives, which marks the seat request as finished
                // for the activity.
                lantaRenActivity.isEnteringSeat = false;
                break;
            // Every type other than 3 is handled as the send of a custom room message from the
            // pay-problem dialog.
            default:
                PayProblemDialogFragment payProblemDialogFragment = (PayProblemDialogFragment) this.first;
                TTCustomRoomMessage tTCustomRoomMessage = (TTCustomRoomMessage) this.second;
                // The button's loading state is turned off before the code is checked, so it stops
                // on both outcomes.
                payProblemDialogFragment.getBinding().progressButton.setLoading(false);
                if (code == 0) {
                    LantaRenViewModel viewModel = payProblemDialogFragment.getViewModel();
                    MsgEntity.Companion.getClass();
                    // On success the sent custom message is turned into a chat entry and appended
                    // in the room view model, so it shows locally.
                    viewModel.addImMessage(MsgEntity.Companion.createMsgFromCustomMsg(tTCustomRoomMessage));
                } else {
                    Context context = payProblemDialogFragment.getContext();
                    if (context != null) {
                        context.getString(R.string.trtcvoiceroom_toast_sent_message_failure, Integer.valueOf(code), msg);
                    }
                    ToastHelper.showDebugToast();
                }
                // The state-loss-tolerant dismissal does not throw if the fragment's state has
                // already been saved.
                payProblemDialogFragment.dismissAllowingStateLoss();
                break;
        }
    }

    @Override // app.login.google.RoomCallbacks.RoomCallbackListener
    public final void onError(int code, String message) {
        ShareRoomViewModel shareRoomViewModel = (ShareRoomViewModel) this.first;
        String roomId = (String) this.second;
        // Re-posting the current value notifies observers of allUsers without changing the list;
        // postValue may be called off the main thread.
        shareRoomViewModel.allUsers.postValue(shareRoomViewModel.allUsers.getValue());
        LogUtils.error("ShareRoomViewModel.getLatestConversation roomId=" + roomId + " fail code:" + code + " msg:" + message);
        ShareRoomViewModel.showToast(R.string.network_error_code);
    }
}
