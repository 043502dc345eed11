/*
 * A paged-list view model for the recommended-friends list. Each loadData call launches
 * LoadFriendsContinuation in viewModelScope, passing the view model and the refresh flag. The page
 * number and arg are not passed on, and any loads still running stop when the view model is
 * cleared.
 */
package com.talbetix.soulu.user.ui.friends

import app.friends.ui.LoadFriendsContinuation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.trace.TraceLog
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import kotlinx.coroutines.launch

class RecFriendsListViewModel : SweetBaseViewModel() {
    /**
     * Builds the view model with no extra setup and casts it to T, whatever modelClass is asked
     * for.
     */
    class Factory: ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.beginTrace("create", "com/talbetix/soulu/user/ui/friends/RecFriendsListViewModel\$Factory")
            return (RecFriendsListViewModel().apply {

            } as T).apply {
                TraceLog.endTrace("create", "com/talbetix/soulu/user/ui/friends/RecFriendsListViewModel\$Factory")
            }
        }
    }

    override fun onCleared() {
        TraceLog.beginTrace("onCleared", "com/talbetix/soulu/user/ui/friends/RecFriendsListViewModel")
        super.onCleared()
        TraceLog.endTrace("onCleared", "com/talbetix/soulu/user/ui/friends/RecFriendsListViewModel")
    }

    /**
     * Each call starts a new coroutine, so calls made close together run concurrently.
     */
    override fun loadData(pageNumber: Int, arg: Any?, isRefresh: Boolean) {
        TraceLog.beginTrace("loadData", "com/talbetix/soulu/user/ui/friends/RecFriendsListViewModel")
        viewModelScope.launch {
            LoadFriendsContinuation(this@RecFriendsListViewModel, isRefresh).invokeSuspend()
        }
        TraceLog.endTrace("loadData", "com/talbetix/soulu/user/ui/friends/RecFriendsListViewModel")
    }
}
