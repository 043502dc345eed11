/*
 * Handles the result of joining a one-to-one call. On success it stops the floating-ball service.
 * If the app is in the foreground, it opens the audio chat screen. If not, it shows the call as a
 * floating window. Both paths combine the room, record and user ids from the call data with the
 * refer, starter flag and origin read from the service's call data. An error only shows a debug
 * toast.
 */
package app.call.join;

import app.BaseApplication;
import app.call.starter.CallManager;
import app.welvotia.FloatBallManager;
import app.util.ToastHelper;

import android.content.Context;

import com.talbetix.func.match.float_.WelvoTiaData;
import com.talbetix.func.match.service.WelvoTiaService;
import com.talbetix.soulu.common.ActivityLifecycleManager;
import com.talbetix.soulu.common.data.CallMaterData;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent;

public final class CallJoinCallback implements V2TIMCallback {
    public final CallMaterData data;
    /**
     * Its call data is read only on success, and may be null.
     */
    public final WelvoTiaService service;
    /**
     * Only the background path uses this event, for its id.
     */
    public final C2cCallEvent event;

    public CallJoinCallback(CallMaterData callData, WelvoTiaService service, C2cCallEvent c2cCallEvent) {
        data = callData;
        this.service = service;
        event = c2cCallEvent;
    }

    @Override
    public final void onSuccess() {
        ToastHelper.showDebugToast();
        FloatBallManager.stopFloatService();
        // This foreground check chooses the path: the chat screen when the app is visible,
        // otherwise the floating window.
        boolean isForeground = ActivityLifecycleManager.isForeground();
        if (isForeground) {
            Context cachedContext = BaseApplication.Companion.getContext();
            Context context = BaseApplication.AppHolder.fetchContext();
            String roomId = data.getRoomId();
            String recordId = data.getRecordId();
            String userId = data.getUserId();
            // service.getCallData() may be null; refer, starter flag and origin then fall back to null.
            WelvoTiaData referData = service.getCallData();
            String refer = referData != null ? referData.getRefer() : null;
            WelvoTiaData starterData = service.getCallData();
            Boolean isStarter = starterData != null ? starterData.isStarter() : null;
            WelvoTiaData fromData = service.getCallData();
            // The starter flag is a boxed Boolean, so it reaches startAudioChat as null when the
            // service holds no call data. The last two arguments are fixed at true and false.
            CallManager.startAudioChat(context, isStarter,
                    roomId,
                    recordId,
                    userId,
                    refer,
                    fromData != null ? fromData.getFrom() : null, true, false);
        } else {
            WelvoTiaData referData = service.getCallData();
            WelvoTiaData starterData = service.getCallData();
            WelvoTiaData fromData = service.getCallData();
            // The floating-window data uses type 3. Unlike the foreground path, it also carries
            // the nickname, the avatar and the event id, and its last flag is false.
            FloatBallManager.openWelvoTia(new WelvoTiaData(3, data.getUserId(), data.getNickName(),
                            data.getHeadAvatar(), event.getId(),
                            data.getRoomId(),
                            data.getRecordId(),
                            referData != null ? referData.getRefer() : null,
                            starterData != null ? starterData.isStarter() : null,
                            fromData != null ? fromData.getFrom() : null,
                            false),
                    null, true);
        }
    }

    @Override
    public final void onError(int code, String desc) {
        // Nothing else changes on failure. The float service keeps running, because only onSuccess
        // stops it.
        ToastHelper.showDebugToast();
    }
}
