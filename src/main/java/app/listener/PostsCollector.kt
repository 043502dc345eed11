/*
 * Feeds every paging snapshot emitted by the view model's posts flow into the call record adapter,
 * with collectLatest cancelling the handling of a snapshot once a newer one arrives.
 */
package app.listener

import app.trace.TraceLog
import com.talbetix.soulu.message.fragment.CallRecordFragment
import kotlinx.coroutines.flow.collectLatest

class PostsCollector(val source: CallRecordFragment) {
    suspend fun collect() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$2")
        source.viewModel.posts.collectLatest { pagingData ->
            TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$2\$1")
            val lifecycle = source.lifecycle
            // Passing the fragment's lifecycle ties this non-suspending submit to that lifecycle
            // instead of to the collecting coroutine.
            source.adapter.submitData(lifecycle, pagingData)
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$2\$1")
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$2")
    }
}
