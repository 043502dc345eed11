/*
 * When the dialog appears, this listener posts a runnable built from the input area binding onto
 * the announce field, delayed 200 ms. Because of that delay, the runnable's work never runs inside
 * the onShow callback itself.
 */
package app.friends.ui;

import android.content.DialogInterface;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.WidgetInputAreaBinding;
import com.talbetix.soulu.user.ui.friends.RecFriendsListFragment;

public final class RecFriendsShowListener implements DialogInterface.OnShowListener {
    public final WidgetInputAreaBinding binding;

    public RecFriendsShowListener(WidgetInputAreaBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        TraceLog.beginTrace("addFriendPop$lambda$11", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment$RecFriendsDelegate$RecFriendsViewHolder");
        WidgetInputAreaBinding widgetInputAreaBinding = this.binding;
        // The runnable runs on the view's message queue after the delay. The surrounding trace
        // section ends before the runnable runs.
        widgetInputAreaBinding.etAnnounce.postDelayed(new androidx.lifecycle.u5d7_2(widgetInputAreaBinding, 7), 200L);
        TraceLog.endTrace("addFriendPop$lambda$11", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment$RecFriendsDelegate$RecFriendsViewHolder");
    }
}
