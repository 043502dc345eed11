/*
 * Handles both buttons of a notification-permission dialog: each click reports one analytics
 * event, passes a yes or no result to the fragment's optional result callback, and then dismisses
 * the dialog. The kind field set at construction decides which answer is sent.
 */
package app.ui.click2;

import android.view.View;

import app.trace.TraceLog;
import util.EventReporter;

import com.talbetix.soulu.home.dailytask.NotificationPermissionDialogFragment;

import kotlin.jvm.functions.Function1;

public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationPermissionDialogFragment fragment;

    public NotificationPermissionClickListener(int kind, NotificationPermissionDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TraceLog.beginTrace("onViewCreated$lambda$9", "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment");
        // Reported with the same fixed arguments before the branch, so declines and accepts
        // produce an identical event.
        EventReporter.report("activity_popup_click", null, null, "no", "push_notification", null, null, null, null, 2022, null, null);
        // kind 1 declines the permission, any other kind accepts it
        if (kind == 1) {
            Function1 callback = fragment.getOnResultCallback();
            // The callback may be unset, for example after another action clears it; then the
            // click only dismisses the dialog.
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
            // dismissAllowingStateLoss avoids an IllegalStateException when the click arrives
            // after the host has saved its state.
            fragment.dismissAllowingStateLoss();
        } else {
            Function1 callback = fragment.getOnResultCallback();
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
            fragment.dismissAllowingStateLoss();
        }
        TraceLog.endTrace("onViewCreated$lambda$9", "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment");
    }
}
