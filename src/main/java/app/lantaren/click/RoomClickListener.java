/*
 * Runs one of four click actions chosen by the action code given at construction, and the target
 * must have the type that code expects. Code 0 takes a LuckyGiftMsg, 1 an ExitRoomDialogFragment,
 * 2 a MicMenuSheetDialogFragment, and any other value a FootballStarFragment. A target of the
 * wrong type fails with ClassCastException only when the view is clicked, not when the listener is
 * built.
 */
package app.lantaren.click;

import app.trace.TraceLog;
import app.util.StringCryptoUtil;

import android.view.View;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.fragment.ExitRoomDialogFragment;
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment;
import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment;
import com.talbetix.soulu.common.data.custommsg.LuckyGiftMsg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.circle.recommend.FollowResponseHandler;

import app.session.UserInfoService;

public final class RoomClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public RoomClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The gift message may carry no click function, and then the click does nothing.
                LuckyGiftMsg msg = (LuckyGiftMsg) this.target;
                Function0<Unit> func = msg.getClickFunc();
                if (func != null) {
                    func.invoke();
                }
                return;
            }
            case 1: {
                FollowResponseHandler followHandler = ((ExitRoomDialogFragment) this.target).callback;
                // Without a callback the exit click does nothing, and the dialog stays open.
                if (followHandler != null) {
                    LantaRenActivity activity = (LantaRenActivity) followHandler.redUser;
                    // Both values are turned into strings, so an unset value is sent as its
                    // default text. The other arguments are passed exactly as shown.
                    StringCryptoUtil.logReport("room_exit_click", String.valueOf(activity.enterSource), String.valueOf(activity.roomId), null, null, null, null, null, null, 2040, null, null);
                    TraceLog.methodEnter("setRoomSystemId", "com/talbetix/soulu/common/user/UserInfoService");
                    // The stored room system id is cleared before the activity finishes, and the
                    // TraceLog calls wrap only this assignment.
                    UserInfoService.roomSystemId = null;
                    TraceLog.methodExit("setRoomSystemId", "com/talbetix/soulu/common/user/UserInfoService");
                    ((ExitRoomDialogFragment) followHandler.adapter).dismiss();
                    // The dialog is dismissed first, then the activity is finished.
                    activity.finish();
                    return;
                }
                return;
            }
            case 2:
                ((MicMenuSheetDialogFragment) this.target).dismissAllowingStateLoss();
                return;
            // Any action other than 0, 1 or 2 lands here, for example 3 or -1.
            default: {
                FootballStarFragment fragment = (FootballStarFragment) this.target;
                // postValue delivers the value later, so the "not loaded" state may reach
                // observers after the reload has started.
                fragment.gameLoaded.postValue(Boolean.FALSE);
                fragment.getBinding().webView.reload();
                return;
            }
        }
    }
}
