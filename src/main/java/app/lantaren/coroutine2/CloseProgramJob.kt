/*
 * Asks the program service to close the program for one room and always posts an outcome to the
 * view model's unsubscribeResult, turning any thrown exception into a failed response.
 */
package app.lantaren.coroutine2

import com.talbetix.func.lantaren.viewmodel.ProgramViewModel
import com.talbetix.soulu.common.data.ResponseEntity
import app.network2.ApiProvider
import app.lantaren.ProgramApi

internal class CloseProgramJob(
    private val roomId: String,
    private val viewModel: ProgramViewModel
) {
    suspend operator fun invoke() {
        val response: ResponseEntity<Boolean> = try {
            val params = HashMap<String, String>()
            params["roomId"] = roomId
            ApiProvider.createService(ProgramApi::class.java)
                .closeProgram(params)
        } catch (e: Exception) {
            // The failed response carries the exception's message, which may be null, and a body
            // of false.
            ResponseEntity<Boolean>().apply {
                message = e.message
                body = false
            }
        }
        viewModel.unsubscribeResult.postValue(response)
    }
}
