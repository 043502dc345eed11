/*
 * Turns each paging load state of the friend list into the page state shown through showCallBack.
 * Only the refresh state is examined, together with the adapter's current item count; pageMode
 * "modeLight" selects the light variant of the error and empty pages and any other value the dark
 * one.
 */
package app.user.ui

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.emptystate.EmptyCallbackBackground
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorCallback
import app.emptystate.ErrorDarkCallback
import app.trace.TraceLog
import kotlinx.coroutines.flow.FlowCollector
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.kingja.loadsir.callback.SuccessCallback

class LoadStateCollector(val fragment: UserFriendFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        TraceLog.beginTrace("emit", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment\$initAdapter\$1\$1")
        // The cast throws if the stream emits anything other than CombinedLoadStates.
        val loadStates = value as CombinedLoadStates
        TraceLog.beginTrace("emit", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment\$initAdapter\$1\$1")
        if (loadStates.refresh is LoadState.Loading) {
            fragment.dataAdapter.itemCount
        }
        // An error page appears only when the list is empty; a failed refresh with items already
        // shown leaves the display as it is.
        if (loadStates.refresh is LoadState.Error && fragment.dataAdapter.itemCount == 0) {
            if (fragment.pageMode == "modeLight") {
                fragment.showCallBack(ErrorCallback::class.java)
            } else {
                fragment.showCallBack(ErrorDarkCallback::class.java)
            }
        }
        if (loadStates.refresh is LoadState.NotLoading) {
            // Any loaded items reveal the swipe-refresh container and show the success state.
            if (fragment.dataAdapter.itemCount != 0) {
                fragment.binding.swipeRefresh.visibility = View.VISIBLE
                fragment.showCallBack(SuccessCallback::class.java)
            } else {
                // An empty list shows the empty page unless pageType is "type_send_friend" and
                // showJumpEmptyCallback is true; e.g. "type_send_friend" with the flag false still
                // gets the empty page.
                if (fragment.pageType != "type_send_friend" || !fragment.showJumpEmptyCallback) {
                    if (fragment.pageMode == "modeLight") {
                        fragment.showCallBack(EmptyCallbackBackground::class.java)
                    } else {
                        fragment.showCallBack(EmptyDarkCallback::class.java)
                    }
                } else {
                    fragment.showCallBack(SuccessCallback::class.java)
                }
            }
        }
        // Two begins were recorded above, so two ends close them.
        TraceLog.endTrace("emit", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment\$initAdapter\$1\$1")
        TraceLog.endTrace("emit", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment\$initAdapter\$1\$1")
    }
}
