/*
 * Two reactions of the voice room screen, chosen by the type passed at construction. Type 0 turns
 * a PK info into the common view model's PK room flag. Every other type handles a foreground
 * event: it reloads the room info and the TRTC room attributes, but only after the room has been
 * entered.
 */
package app.lantaren.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.event5.LoginEvent;
import app.trace.TraceLog;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel;
import com.talbetix.soulu.common.data.PkInfo;
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel;
import com.tencent.mars.xlog.Log;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 callbacks of the voice room screen, selected by type:
 * 0 publishes whether the room is a PK room, any other type reloads the
 * room and its attributes when the app returns to the foreground.
 */
public final class RoomPkForegroundHandler implements Function1 {

    public final int type;
    public final LantaRenActivity activity;

    public RoomPkForegroundHandler(LantaRenActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        switch (type) {
            case 0: {
                PkInfo pkInfo = (PkInfo) param;
                LantaRenCommonViewModel commonViewModel = activity.getCommonViewModel();
                TraceLog.beginTrace("isPkRoom", "com/talbetix/soulu/common/viewmodel/LantaRenCommonViewModel");
                MutableLiveData<Boolean> pkRoomData = commonViewModel.isPkRoom;
                TraceLog.endTrace("isPkRoom", "com/talbetix/soulu/common/viewmodel/LantaRenCommonViewModel");
                // A null PK info counts as not a PK room, so this call always sets the flag to
                // true or false and never to null.
                pkRoomData.setValue(pkInfo != null && pkInfo.isPkRoom());
                return Unit.INSTANCE;
            }
            default: {
                LoginEvent loginEvent = (LoginEvent) param;
                Log.i("LantaRenActivity", "receive ForegroundEvent");
                // Before the room is entered the foreground event only produces the log line
                // above; nothing is refreshed.
                if (activity.isRoomEntered) {
                    // The room info refresh runs with false and no callback. The attribute refresh
                    // follows only if the TRTC room exists, and it is keyed by the room id as a
                    // string.
                    activity.getLantaRenViewModel().refreshRoomInfo(activity.roomId, false, null);
                    TRTCVoiceRoom lantaRen = activity.getTrtcRoom();
                    if (lantaRen != null) {
                        lantaRen.refreshAttributes(String.valueOf(activity.roomId));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
