/*
 * Runs one of two deferred actions chosen by kind when invoked as a zero-argument function. Kind 0
 * treats first and second as a Context and a SlideTextView and returns a newly inflated
 * SlideTextViewBinding. Any other kind treats them as a BlockedUserInfo and a row view holder,
 * sets the friend state, hands the data to the holder's list and returns Unit.
 */
package app.ui.misc

import android.content.Context
import android.view.LayoutInflater
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.databinding.SlideTextViewBinding
import com.talbetix.soulu.common.widget.SlideTextView
import com.talbetix.soulu.user.ui.friends.RecDetailListFragment
import app.trace.TraceLog

/**
 * first and second are untyped, so a kind that does not match their real types fails with
 * ClassCastException only when invoke runs, not at construction.
 */
class BindingInitializer(val kind: Int, val first: Any, val second: Any) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val context_ = first as Context
            val view = second as SlideTextView
            TraceLog.begin("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/widget/SlideTextView")
            // attachToRoot is false, so nothing here adds the inflated layout to the
            // SlideTextView; the binding is only returned.
            val binding = SlideTextViewBinding.inflate(LayoutInflater.from(context_), view, false)
            TraceLog.end("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/widget/SlideTextView")
            binding
        }
        else -> {
            val data = first as BlockedUserInfo
            val holder = second as RecDetailListFragment.RecFriendsDetailDelegate.RecFriendsDetailViewHolder
            TraceLog.begin(
                "onBind\$lambda\$6\$lambda\$4\$lambda\$3\$lambda\$1",
                "com/talbetix/soulu/user/ui/friends/RecDetailListFragment\$RecFriendsDetailDelegate\$RecFriendsDetailViewHolder",
            )
            // The state is set before reloadData so the row renders with friend state 1.
            data.friendState = 1
            holder.sweetRefreshRecyclerView.reloadData(data)
            TraceLog.end(
                "onBind\$lambda\$6\$lambda\$4\$lambda\$3\$lambda\$1",
                "com/talbetix/soulu/user/ui/friends/RecDetailListFragment\$RecFriendsDetailDelegate\$RecFriendsDetailViewHolder",
            )
            Unit
        }
    }
}
