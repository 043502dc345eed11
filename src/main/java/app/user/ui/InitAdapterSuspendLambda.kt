/*
 * Collects the friend list adapter's load state stream, handing every state to LoadStateCollector.
 */
package app.user.ui

import app.trace.TraceLog
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment

suspend fun initAdapterSuspendLambda(fragment: UserFriendFragment) {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment\$initAdapter\$1")
    // collect suspends until the stream ends or the coroutine is cancelled, so endTrace runs only
    // then.
    fragment.dataAdapter.loadStateFlow.collect(LoadStateCollector(fragment))
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment\$initAdapter\$1")
}
