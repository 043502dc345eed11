/*
 * Returns a callback that stores the chosen delete reason's index and text in the activity's view
 * model.
 */
package app.vellemex

import com.talbetix.soulu.user.ui.setting.DeleteAccountActivity

fun reasonSelectedCallback(activity: DeleteAccountActivity) = { index: Int, reason: String ->
    activity.viewModel.deleteReasonIndex = index
    activity.viewModel.deleteReason = reason
}
