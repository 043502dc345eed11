/*
 * Turns the default adapter's refresh load state into the page the fragment shows through
 * showCallBack. A failed refresh with no items shows the error page. A finished refresh with no
 * items shows the empty page. A finished refresh with items shows the list. The light or dark
 * variant follows pageMode. Each emission is handled in turn for as long as the caller's coroutine
 * collects.
 */
package app.user.ui

import androidx.paging.LoadState
import app.emptystate.EmptyCallbackBackground
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorCallback
import app.emptystate.ErrorDarkCallback
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.kingja.loadsir.callback.SuccessCallback
import kotlinx.coroutines.CoroutineScope

class InitDefaultAdapterCollector(private val fragment: UserFriendFragment) {
    suspend operator fun CoroutineScope.invoke() {

        fragment.defaultDataAdapter.loadStateFlow.collect {
            val isRefrehLoading = it.refresh is LoadState.Loading
            if (isRefrehLoading) {
                fragment.defaultDataAdapter.itemCount
            }
            // An error while items are already listed matches no branch, so the page already shown
            // stays and old data is not hidden.
            val withError =
                it.refresh is LoadState.Error && fragment.defaultDataAdapter.itemCount == 0
            if (withError) {
                // Any pageMode other than "modeLight", null included, picks the dark variant.
                if (fragment.pageMode == "modeLight") {
                    fragment.showCallBack(ErrorCallback::class.java)
                } else {
                    fragment.showCallBack(ErrorDarkCallback::class.java)
                }
            }
            // A finished refresh with zero items shows the empty page in the current theme,
            // except on the send-friend page when showJumpEmptyCallback is set.
            // Otherwise the list is shown.
            if (it.refresh is LoadState.NotLoading) {
                if (fragment.defaultDataAdapter.itemCount == 0) {
                    if (fragment.pageType == "type_send_friend") {
                        if (fragment.showJumpEmptyCallback) {
                            fragment.showCallBack(SuccessCallback::class.java)
                            // This ends only the current emission; collection goes on with the
                            // next load state.
                            return@collect
                        }
                    }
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
    }
}
