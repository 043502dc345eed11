/*
 * Requests deletion of one program in a room and hands the response to the view model's
 * joinResult. If the call throws, a failed response built from the exception is handed over
 * instead.
 */
package app.lantaren.coroutine2

import com.talbetix.func.lantaren.data.ProgramRequest
import com.talbetix.func.lantaren.viewmodel.ProgramViewModel
import com.talbetix.soulu.common.data.ResponseEntity
import app.network2.ApiProvider
import app.lantaren.ProgramApi

internal class DeleteProgramJob(
    private val roomId: String,
    private val programId: String?,
    private val viewModel: ProgramViewModel
) {
    suspend operator fun invoke() {
        val response = try {
            // built but never sent; the request body carries the ids
            val params = HashMap<String, String>()
            ApiProvider.createService(ProgramApi::class.java)
                .deleteProgram(ProgramRequest(roomId, programId ?: ""))
        } catch (e: Exception) {
            ResponseEntity<Boolean>().apply {
                message = e.message
                body = false
            }
        }
        viewModel.joinResult.value = response
    }
}
