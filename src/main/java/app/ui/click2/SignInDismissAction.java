/*
 * Runs after a daily-task popup step: depending on the flag fixed at construction, it either
 * starts a sign-in through the fragment's view model or dismisses the popup.
 */
package app.ui.click2;

import app.trace.TraceLog;

import com.talbetix.soulu.home.dailytask.DailyTaskViewModel;
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInDismissAction implements Function0 {
    public final boolean shouldSignIn;
    public final TaskPopDialogFragment fragment;

    public SignInDismissAction(boolean shouldSignIn, TaskPopDialogFragment fragment) {
        this.shouldSignIn = shouldSignIn;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TraceLog.beginTrace("signIn$lambda$17$lambda$16", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment");
        // True starts a sign-in with argument false and leaves the popup open; false only closes
        // it.
        if (shouldSignIn) {
            // Take the view model, then the popup's sign list, as the popup's own sign-in does.
            DailyTaskViewModel model = fragment.getDailyTaskViewModel();
            fragment.getData();
            model.signIn(false);
        } else {
            // dismissAllowingStateLoss lets the popup close even if the host has already saved its
            // state.
            fragment.dismissAllowingStateLoss();
        }
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("signIn$lambda$17$lambda$16", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment");
        return unit;
    }
}
