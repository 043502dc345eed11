/*
 * Saves the sign editor's answer. The save extension launches a job in viewModelScope that shows
 * the button spinner, sends ModifySignParam through LoginApi, and clears the spinner on every
 * exit. Only a response whose isSuccess is true posts onNext; any other response toasts its
 * message.
 */
package app.callbacks

import android.text.Editable
import app.login.api.LoginApi
import app.login.api.ModifySignParam
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.login.act.SignEditViewModel
import com.talbetix.soulu.login.data.SignatureQuestion
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Submits [answer] to [question] (the sign editor's save); onNext fires once the server took it. */
fun SignEditViewModel.save(question: SignatureQuestion?, answer: Editable) {
    viewModelScope.launch { SaveSignatureJob(this@save, question, answer)() }
}

class SaveSignatureJob(
    val viewModel: SignEditViewModel,
    val question: SignatureQuestion?,
    val editable: Editable,
) {
    suspend operator fun invoke() {
        viewModel.btnIsLoading.value = true
        var resp: ResponseEntity<Any>? = null
        try {
            val service = ApiProvider.createService(LoginApi::class.java)
            val req = ModifySignParam(1, question?.getId(), editable.toString(), if (viewModel.editMode) "0" else "1")
            resp = service.modifySignature(req)

        } catch (e: Exception) {
            viewModel.btnIsLoading.value = false
            return
        }

        if (resp?.isSuccess != true) {
            viewModel.btnIsLoading.value = false
            ToastHelper.showText(resp?.message)
            return
        }
        // The current time is posted so that each successful save emits a new, distinct value.
        viewModel.onNext.postValue(System.currentTimeMillis())
        viewModel.btnIsLoading.value = false
    }
}
