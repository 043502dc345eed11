/*
 * When the dialog is shown, this listener posts a runnable to the announce field, built with the
 * input area binding. The runnable runs 200 ms later, so its work happens after the show callback
 * has returned rather than inside it.
 */
package app.friends.ui;

import android.content.DialogInterface;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.WidgetInputAreaBinding;
import com.talbetix.soulu.user.ui.friends.RecDetailListFragment;

public final class RecDetailShowListener implements DialogInterface.OnShowListener {
    public final WidgetInputAreaBinding binding;

    public RecDetailShowListener(WidgetInputAreaBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        TraceLog.beginTrace("addFriendPop$lambda$11", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment$RecFriendsDetailDelegate$RecFriendsDetailViewHolder");
        final WidgetInputAreaBinding widgetInputAreaBinding = this.binding;
        // postDelayed queues the runnable on the view's message queue with a 200 ms delay. The
        // trace section closes right away and does not cover the runnable's execution.
        widgetInputAreaBinding.etAnnounce.postDelayed(new androidx.core.app.u5d0_2(widgetInputAreaBinding, 10), 200L);
        TraceLog.endTrace("addFriendPop$lambda$11", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment$RecFriendsDetailDelegate$RecFriendsDetailViewHolder");
    }
}
