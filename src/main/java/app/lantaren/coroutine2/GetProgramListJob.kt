/*
 * Fetches a room's program list and tags each item with the room's open status and the caller's
 * owner-or-admin flag. On success it posts the data to programData; a failed call or thrown
 * exception posts nothing.
 */
package app.lantaren.coroutine2

import com.talbetix.func.lantaren.viewmodel.ProgramViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.ResourceHelper
import app.network2.ApiProvider
import app.lantaren.ProgramApi

internal class GetProgramListJob(
    private val roomId: String,
    private val fetchProgramId: Boolean,
    private val viewModel: ProgramViewModel,
    private val isUserOwnerOrAdmin: Boolean
) {
    suspend operator fun invoke() {
        val programId = viewModel.programId
        val response = try {
            ApiProvider.createService(ProgramApi::class.java)
                .getProgramList(roomId)
        } catch (e: Exception) {
            null
        }
        if (response != null && response.isSuccess()) {
            var hasReview = false
            val data = response.body
            data.programList?.forEach {
                it.isStart = data.openStaus
                it.ownerOrAdmin = isUserOwnerOrAdmin
                // Any item with status "2" flags the whole list as under review. For example, one
                // such item among three sets both isReview and hasReview to true.
                if (it.status == "2") {
                    data.isReview = true
                    hasReview = true
                }
            }
            if (fetchProgramId) {
                // Open status wins over review: when openStaus is true, program_list_14 is posted
                // even if hasReview is also set.
                if (data.openStaus) programId.postValue(ResourceHelper.getStr(R.string.program_list_14))
                else if (hasReview) programId.postValue(ResourceHelper.getStr(R.string.program_list_11))
            }
            viewModel.programData.postValue(data)
        }
    }
}
