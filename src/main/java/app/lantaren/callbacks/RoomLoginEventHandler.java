package app.lantaren.callbacks;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.tencent.mars.xlog.Log;

import app.event5.StickerEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 callbacks of the voice room screen, selected by type:
 * 0 publishes the received list to the common view model, any other type
 * retries entering the room after an IM login.
 */
public final class RoomLoginEventHandler implements Function1 {

    public final int type;
    public final LantaRenActivity activity;

    public RoomLoginEventHandler(LantaRenActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        switch (type) {
            case 0: {
                List list = (List) param;
                // setValue requires the main thread.
                activity.getCommonViewModel().getSeatEntityListLiveData().setValue(list);
                return Unit.INSTANCE;
            }
            default: {
                StickerEvent stickerEvent = (StickerEvent) param;
                Log.i("LantaRenActivity", "receive IMLoginEvent retry enterRoom");
                // Only retries when the room or TRTC entry is still missing, so repeated login
                // events don't re-enter.
                if (!activity.isRoomEntered || !activity.isTrtcEntered) {
                    activity.joinTrtcRoom();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
