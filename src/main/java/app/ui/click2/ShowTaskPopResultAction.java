/*
 * Shows the sign-in result dialog on whichever activity is on top after a daily sign-in. It looks
 * up the top activity, accepts it only if it is a FragmentActivity whose context is still alive,
 * and then passes that activity's fragment manager, the view model's sign-task data and the
 * captured reward to the dialog's showSafe helper. With no usable activity it only closes its
 * trace span and returns Unit.
 */
package app.ui.click2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.image.ImageLoader;
import app.trace.TraceLog;

import com.talbetix.soulu.common.ActivityLifecycleManager;
import com.talbetix.soulu.common.data.SignTaskVO;
import com.talbetix.soulu.home.dailytask.SIgnDailyTaskViewModel;
import com.talbetix.soulu.home.dailytask.TaskPopResultDialogFragment;
import com.talbetix.soulu.home.data.Reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowTaskPopResultAction implements Function0 {
    public final SIgnDailyTaskViewModel model;
    public final Reward reward;

    public ShowTaskPopResultAction(SIgnDailyTaskViewModel model, Reward reward) {
        this.model = model;
        this.reward = reward;
    }

    @Override
    public final Object invoke() {
        TraceLog.beginTrace("invokeSuspend$lambda$1$lambda$0",
                "com/talbetix/soulu/home/dailytask/SIgnDailyTaskViewModel$signIn$1");
        // May be null or a non-fragment activity; both cases leave fragmentActivity null below.
        Activity activity = ActivityLifecycleManager.INSTANCE.getTopActivity();
        FragmentManager manager = null;
        FragmentActivity fragmentActivity;
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        } else {
            fragmentActivity = null;
        }
        // only show the result dialog on a usable activity
        if (fragmentActivity != null && ImageLoader.isContextAlive(fragmentActivity)) {
            manager = fragmentActivity.getSupportFragmentManager();
        }
        // manager stays null unless both checks above passed, so this single test covers a
        // missing, non-fragment or no longer alive top activity.
        if (manager != null) {
            TraceLog.beginTrace("access$getData$p", "com/talbetix/soulu/home/dailytask/SIgnDailyTaskViewModel");
            // Read at call time inside its own trace span, so the dialog gets the sign task as the
            // model holds it when the dialog opens.
            SignTaskVO data = model.getSignTask();
            TraceLog.endTrace("access$getData$p", "com/talbetix/soulu/home/dailytask/SIgnDailyTaskViewModel");
            TaskPopResultDialogFragment.Companion.showSafe(manager, data, reward);
        }
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("invokeSuspend$lambda$1$lambda$0",
                "com/talbetix/soulu/home/dailytask/SIgnDailyTaskViewModel$signIn$1");
        // Unit only satisfies the Function0 contract; callers get no meaningful result.
        return unit;
    }
}
