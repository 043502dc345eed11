/*
 * Keeps two logging strings read once in onCreate from the activity-scoped view model; afterwards
 * the room id follows every update of roomIdLiveData, while logUserRefer stays as first read.
 */
package com.talbetix.soulu.common.base

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel

open class MultiLogFragment : MultiFragment() {
    var logRoomId: String = ""
    var logUserRefer: String = ""
        private set

    val lantaRenCommonViewModel: LantaRenCommonViewModel
            by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logUserRefer = lantaRenCommonViewModel.getUserRoleReal().value ?: ""
        logRoomId = lantaRenCommonViewModel.roomIdLiveData.value ?: ""
        // Observing with the fragment as owner stops updates when the fragment is destroyed, and a
        // null room id becomes an empty string.
        lantaRenCommonViewModel.roomIdLiveData.observe(this) {
            logRoomId = it ?: ""
        }
    }
}
