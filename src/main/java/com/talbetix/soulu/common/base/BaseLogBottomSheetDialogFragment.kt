/*
 * Keeps currentText in step with the room id held by the activity-scoped common view model. It is
 * seeded when the fragment is created and then rewritten on each change the fragment observes.
 */
package com.talbetix.soulu.common.base

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel

open class BaseLogBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    private val viewModelLazy =
        activityViewModels<LantaRenCommonViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lantaRenCommonViewModel.getUserRoleReal()

        // A null or empty current value becomes an empty string, and the observer below does the
        // same for later values.
        currentText = lantaRenCommonViewModel.getRoomId().value.takeUnless { it.isNullOrEmpty() } ?: ""

        lantaRenCommonViewModel.getRoomId().observe(this) {
            currentText = it ?: ""
        }

    }

    val lantaRenCommonViewModel: LantaRenCommonViewModel get() = viewModelLazy.value
    var currentText = ""


}
