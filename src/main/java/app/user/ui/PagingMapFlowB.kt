/*
 * Same mapping as PagingMapFlowA under its own trace label: each upstream Unit becomes an empty
 * PagingData for the downstream collector. Collection suspends until upstream finishes, and each
 * emit waits for the downstream collector.
 */
package app.user.ui

import androidx.paging.PagingData
import app.trace.TraceLog

import com.talbetix.soulu.common.data.BlockedUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns every Unit signal of the upstream flow into an empty PagingData.
class PagingMapFlowB(val upstream: Flow<Unit>) : Flow<PagingData<BlockedUserInfo>> {
    override suspend fun collect(collector: FlowCollector<PagingData<BlockedUserInfo>>) {
        TraceLog.beginTrace(
            "collect",
            "com/talbetix/soulu/user/ui/searchFriend/UserFriendViewModel\$special\$\$inlined\$map\$2"
        )
        // The inner collector is typed Any?, so the cast below does the type check.
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                TraceLog.beginTrace(
                    "emit",
                    "com/talbetix/soulu/user/ui/searchFriend/UserFriendViewModel\$special\$\$inlined\$map\$2\$2"
                )
                // A value that is not Unit throws here and stops collection.
                value as Unit
                // An empty PagingData is emitted regardless of upstream content.
                collector.emit(PagingData.empty())
                TraceLog.endTrace(
                    "emit",
                    "com/talbetix/soulu/user/ui/searchFriend/UserFriendViewModel\$special\$\$inlined\$map\$2\$2"
                )
            }
        })
        // Skipped if upstream or an emit throws.
        TraceLog.endTrace(
            "collect",
            "com/talbetix/soulu/user/ui/searchFriend/UserFriendViewModel\$special\$\$inlined\$map\$2"
        )
    }
}
