/*
 * Deferred work for the voice room screen, chosen by a type given at construction. Type 0 logs
 * both entry flags and joins TRTC again unless the room and TRTC entries have both succeeded. It
 * then points the TRTC room's delegate back at the activity. Every other type asks the view model
 * to refresh the score board for the current room's system id.
 */
package app.lantaren.callbacks;

import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel;
import com.tencent.mars.xlog.Log;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom;

/**
 * Runnables of the voice room screen, selected by type:
 * 0 retries entering the room and re-registers the TRTC delegate,
 * any other type refreshes the score board of the current room.
 */
public final class RoomRetryRunnable implements Runnable {

    public final int type;
    public final LantaRenActivity activity;

    public RoomRetryRunnable(LantaRenActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                Log.i("TRTCLantaRenImpl", "retry " + activity.isRoomEntered + " " + activity.isTrtcEntered);
                if (!activity.isRoomEntered || !activity.isTrtcEntered) {
                    activity.joinTrtcRoom();
                }
                TRTCVoiceRoom lantaRen = activity.getTrtcRoom();
                if (lantaRen != null) {
                    // The delegate is set on every type 0 run, whether or not a rejoin was needed,
                    // as long as the TRTC room exists.
                    lantaRen.setDelegate(activity);
                }
                break;
            }
            default: {
                LantaRenViewModel viewModel = activity.getLantaRenViewModel();
                LantaRenViewModel currentViewModel = activity.getLantaRenViewModel();
                RoomInfo value = currentViewModel.roomInfoLiveData.getValue();
                // With no room info yet, null is passed as the room id.
                viewModel.refreshScoreBoardInfo(value != null ? value.roomSystemId : null);
                break;
            }
        }
    }
}
