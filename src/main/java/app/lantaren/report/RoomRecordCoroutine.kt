/*
 * Feeds the explore view model's paging data into the fragment's adapter. On the way it drops
 * rooms that RoomFilter rejects and inserts "new room" header items between rooms.
 */
package app.lantaren.report

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import app.BaseApplication
import kotlinx.coroutines.flow.collectLatest
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.roomlist.ExploreFragment
import com.talbetix.func.lantaren.ui.roomlist.ExploreViewModel
import com.talbetix.soulu.R

object RoomRecordCoroutine {

    suspend fun submitData(frag: ExploreFragment) {
        val flow = (frag.viewModel as ExploreViewModel).posts
        // collectLatest cancels work on an older PagingData when a newer one arrives, so only the
        // latest generation is filtered and submitted.
        flow.collectLatest { data: PagingData<RoomInfo> ->
            var filteredData =
                data.filter { item -> RoomFilter.getInstance().shouldReport(item) }
            // A "new room" header goes before the first item whose show style differs from the one above it.
            filteredData = filteredData.insertSeparators { before: RoomInfo?, after: RoomInfo? ->
                if (before?.showStyle == after?.showStyle) {
                    // No header is needed when both sides share a style, including two nulls.
                    return@insertSeparators null
                }
                // Only a following room with inner show style 0 gets a header. At the list's end,
                // after is null and the safe call yields null, which is not 0, so no header.
                if (after?.getInnerShowStyle() != 0) {
                    return@insertSeparators null
                }
                // The header is a synthetic RoomInfo marked by showStyle -1.
                return@insertSeparators RoomInfo(
                    roomName = BaseApplication.context.getString(R.string.new_room),
                    showStyle = -1
                )
            }
            // submitData suspends while this generation is shown, until collectLatest cancels it
            // for a newer one.
            frag.adapter.submitData(filteredData)
        }
    }
}
