/*
 * Clears the notification-permission fragment's result callback and, when asked, repeats the
 * sign-in through the view model, all inside one trace span.
 */
package app.ui.click2;

import app.trace.TraceLog;

import com.talbetix.soulu.home.dailytask.NotificationPermissionDialogFragment;
import com.talbetix.soulu.home.dailytask.SIgnDailyTaskViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInNowAction implements Function0 {
    public final NotificationPermissionDialogFragment fragment;
    public final boolean shouldReload;
    public final SIgnDailyTaskViewModel model;

    public SignInNowAction(NotificationPermissionDialogFragment fragment, boolean shouldReload, SIgnDailyTaskViewModel model) {
        this.fragment = fragment;
        this.shouldReload = shouldReload;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        TraceLog.beginTrace("signInNow$lambda$1$lambda$0", "com/talbetix/soulu/home/dailytask/SIgnDailyTaskViewModel");
        // With the callback cleared, a later button click in that dialog only reports and
        // dismisses it and no longer reaches the sign-in flow.
        fragment.setOnResultCallback(null);
        // When shouldReload is false, the action only detaches the callback and returns Unit.
        if (shouldReload) {
            model.signIn(false);
        }
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("signInNow$lambda$1$lambda$0", "com/talbetix/soulu/home/dailytask/SIgnDailyTaskViewModel");
        return unit;
    }
}
