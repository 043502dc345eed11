/*
 * Maps an upstream flow into a flow of empty PagingData pages of GiftRecord. Collecting it
 * collects upstream and, for each upstream value, emits an empty page, ignoring the value's
 * content. Each emission runs inside upstream's collect. So the downstream collector finishes with
 * one page before upstream goes on. collect returns only when upstream completes.
 */
package app.gift.animation

import androidx.paging.PagingData
import app.trace.TraceLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GiftRecordPagingFlow(
    val upstream: Flow<Any?>,
) : Flow<PagingData<GiftRecord>> {
    override suspend fun collect(collector: FlowCollector<PagingData<GiftRecord>>) {
        TraceLog.beginTrace(
            "collect",
            "com/talbetix/soulu/calvofen/fragment/UserGiftRecordViewModel\$special\$\$inlined\$map\$1"
        )
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                TraceLog.beginTrace(
                    "emit",
                    "com/talbetix/soulu/calvofen/fragment/UserGiftRecordViewModel\$special\$\$inlined\$map\$1\$2"
                )
                // Every upstream signal is turned into an empty page.
                Unit.also {
                    // For example, three upstream values of any kind yield three empty pages.
                    collector.emit(
                        PagingData.empty<GiftRecord>()
                    )
                }
                TraceLog.endTrace(
                    "emit",
                    "com/talbetix/soulu/calvofen/fragment/UserGiftRecordViewModel\$special\$\$inlined\$map\$1\$2"
                )
            }
        })
        TraceLog.endTrace(
            "collect",
            "com/talbetix/soulu/calvofen/fragment/UserGiftRecordViewModel\$special\$\$inlined\$map\$1"
        )
    }
}
