/*
 * Sends a new program's title, members, privacy flag and description to the program service. It
 * then posts a ProgramItem to the view model's programItem that carries only the response message
 * and a success flag.
 */
package app.lantaren.coroutine2

import com.talbetix.func.lantaren.data.CreateProgramParam
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.func.lantaren.viewmodel.ProgramViewModel
import com.talbetix.soulu.common.data.ResponseEntity
import app.network2.ApiProvider
import app.lantaren.ProgramApi

internal class CreateProgramJob(
    private val title: String,
    private val userIds: MutableList<String>,
    private val isPrivate: Boolean,
    private val description: String,
    private val viewModel: ProgramViewModel
) {
    suspend operator fun invoke() {
        val programItem = viewModel.programItem
        val response = try {
            ApiProvider.createService(ProgramApi::class.java)
                .createProgram(
                    CreateProgramParam(
                        title,
                        userIds,
                        isPrivate,
                        description
                    )
                )
        } catch (e: Exception) {
            // An exception becomes a response whose message is the exception text, so the failure
            // branch below can report it.
            ResponseEntity<ProgramItem>().apply {
                message = e.message
                body = ProgramItem(null, null, null, null, null, false, false, false, null, false)
            }
        }
        // Both branches post an otherwise empty item. Only the ninth argument, the response
        // message, and the last flag differ: the flag is true on success and false otherwise.
        if (response.isSuccess()) {
            programItem.postValue(
                ProgramItem(null, null, null, null, null, false, false, false, response.message, true))
        } else {
            programItem.postValue(
                ProgramItem(null, null, null, null, null, false, false, false, response.message, false))
        }
    }
}
