/*
 * Fetches rocket records for the room and the fragment's rocketType, feeds them to recordAdapter,
 * and shows the empty layout when none arrive.
 */
package app.lantaren.rocket

import androidx.core.view.isVisible
import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.rocket.RocketRecordDialogFragment

suspend fun RocketRecordDialogFragment.loadRecord(roomId: String?) {
    runCatching {
        TtRetrofitUtils.createService(RoomApi::class.java)
            .getRocketRecord(roomId, rocketType)
    }.onSuccess { response ->
        val records = if (response.isSuccess) {
            response.body?.recordList.orEmpty()
        } else {
            emptyList()
        }
        recordAdapter.submitList(records)
        binding.emptyLayout.isVisible = records.isEmpty()
    }.onFailure {
        // On a thrown error the adapter keeps its previous list and only the empty layout is
        // shown.
        binding.emptyLayout.isVisible = true
    }
}
