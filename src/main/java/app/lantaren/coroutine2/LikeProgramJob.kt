/*
 * Sends a like for one program in a room. When the body is true, it posts the item's programId to
 * the view model's errorMessage; otherwise it shows any non-empty response message as text.
 */
package app.lantaren.coroutine2

import android.text.TextUtils
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.func.lantaren.data.ProgramRequest
import com.talbetix.func.lantaren.viewmodel.ProgramViewModel
import com.talbetix.soulu.common.data.ResponseEntity
import app.network2.ApiProvider
import util.showText
import app.lantaren.ProgramApi

internal class LikeProgramJob(
    private val roomId: String,
    private val item: ProgramItem,
    private val viewModel: ProgramViewModel
) {
    suspend operator fun invoke() {
        val response: ResponseEntity<Boolean> = try {
            ApiProvider.createService(ProgramApi::class.java)
                .likeProgram(ProgramRequest(roomId, item.programId ?: ""))
        } catch (e: Exception) {
            ResponseEntity<Boolean>().apply {
                message = e.message
                body = false
            }
        }
        if (response.body == true) {
            viewModel.errorMessage.postValue(item.programId)
        } else if (!TextUtils.isEmpty(response.message)) {
            response.message.showText()
        }
    }
}
