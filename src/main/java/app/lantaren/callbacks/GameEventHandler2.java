/*
 * Serves as a Kotlin one-argument callback for the room activity whose behaviour depends on the
 * mode fixed at construction. Mode 0 receives a visibility event, stores its hide flag in the view
 * model's live data and hides or shows a container to match. Every other mode treats the argument
 * as a room report event and returns whatever the activity's handler returns.
 */
package app.lantaren.callbacks;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.event5.RoomReportEvent;
import app.event5.VisibilityEvent;
import app.trace.TraceLog;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GameEventHandler2 implements Function1 {
    private final LantaRenActivity activity;
    /**
     * Selects the branch in invoke; it also fixes the expected argument type, so a mismatched
     * event throws ClassCastException.
     */
    private final int mode;

    public GameEventHandler2(LantaRenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        int TAG;
        switch (mode) {
            case 0: {
                VisibilityEvent event = (VisibilityEvent) o;
                TAG = LantaRenActivity.ROOM_TAG;
                MutableLiveData<Boolean> data = activity.getViewModel().gameHideLiveData;
                TraceLog.begin("isHide", "com/talbetix/soulu/common/event/GameHideEvent");
                boolean hide = event.isHide;
                TraceLog.end("isHide", "com/talbetix/soulu/common/event/GameHideEvent");
                // LiveData.setValue must run on the main thread, so mode 0 expects to be invoked
                // there.
                data.setValue(hide);
                TraceLog.begin("isHide", "com/talbetix/soulu/common/event/GameHideEvent");
                TraceLog.end("isHide", "com/talbetix/soulu/common/event/GameHideEvent");
                if (hide) {
                    activity.getBinding().frameContainer5.setVisibility(View.GONE);
                } else {
                    activity.getBinding().frameContainer5.setVisibility(View.VISIBLE);
                }

                return Unit.INSTANCE;
            }

            default: {
                RoomReportEvent event = (RoomReportEvent) o;
                return LantaRenActivity.handleRoomReport(activity, event);
            }
        }
    }


}
