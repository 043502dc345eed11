package app.lantaren.callbacks;

import app.event4.LongEvent;
import app.image.DensityUtils;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.common.data.BlockedUserInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 callbacks of the voice room screen, selected by type:
 * 0 clears the user's pending mic application when the event targets this room,
 * 1 shows a changed mic application on the mic manager icon, any other type shifts
 * the bottom layout by the offsets in the received pair.
 */
public final class RoomHeaderOffsetHandler implements Function1 {

    public final int type;
    public final LantaRenActivity activity;

    public RoomHeaderOffsetHandler(LantaRenActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        // The type chosen at construction decides which cast below applies; a mismatched param
        // throws ClassCastException.
        switch (type) {
            case 0: {
                LongEvent longEvent = (LongEvent) param;
                Long eventRoomId = longEvent.value;
                // Events for other rooms, or with no room id, are ignored.
                if (eventRoomId != null && eventRoomId.longValue() == activity.roomId) {
                    activity.getLantaRenViewModel().getBlockedUserLiveData().postValue(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BlockedUserInfo blockedUserInfo = (BlockedUserInfo) param;
                activity.updateMicMgrIcon();
                return Unit.INSTANCE;
            }
            default: {
                Pair pair = (Pair) param;
                // A zero in either offset resets the layout to its resting position.
                if (((Number) pair.getFirst()).intValue() == 0 || ((Number) pair.getSecond()).intValue() == 0) {
                    activity.getBinding().childView1.setTranslationY(0.0f);
                } else {
                    // lift by both offsets, less 56dp
                    activity.getBinding().childView1.setTranslationY(-(((Number) pair.getFirst()).intValue() + ((Number) pair.getSecond()).intValue() + (-DensityUtils.dpToPx(56))));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
