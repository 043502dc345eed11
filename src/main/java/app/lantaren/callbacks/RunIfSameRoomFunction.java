/*
 * Wraps a callback so it runs only if the activity is still on the room it was created for.
 */
package app.lantaren.callbacks;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.lantaren.dialog.Callback0;

public final class RunIfSameRoomFunction implements Function0 {

    private final long roomId;
    private final LantaRenActivity activity;
    private final Callback0 callback;

    public RunIfSameRoomFunction(long roomId, LantaRenActivity activity, Callback0 callback) {
        this.roomId = roomId;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // currentRoomId is read at invoke time, so a callback created for room 5 is skipped if the
        // activity has since moved to room 6.
        if (roomId == activity.currentRoomId) {
            callback.invoke();
        }

        return Unit.INSTANCE;
    }


}
