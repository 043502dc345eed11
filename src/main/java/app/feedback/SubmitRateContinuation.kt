/*
 * Submits a star rating with feedback text from AppRateViewModel: submitRate raises the submitting
 * flag, then launches SubmitRateContinuation in viewModelScope, whose submit() posts the values
 * and reports through the callback.
 */
package app.feedback

import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastUtils
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.appscore.AppRateViewModel
import kotlinx.coroutines.launch

/** Sends the rating and its feedback text; [callback] gets whether the server took it. */
fun AppRateViewModel.submitRate(star: Int, detail: String?, callback: (Boolean) -> Unit) {
    setSubmitting(true)
    // A null detail is sent as an empty string.
    viewModelScope.launch { SubmitRateContinuation(star, detail ?: "", callback, this@submitRate).submit() }
}

/**
 * 提交评分反馈
 */
class SubmitRateContinuation(
    val star: Int,
    val detail: String,
    val callback: (Boolean) -> Unit,
    val viewModel: AppRateViewModel
) {
    suspend fun submit() {
        try {
            try {
                val response = ApiProvider.createService(UserApi::class.java).insertStarFeedback(
                    mapOf(
                        "star" to star.toString(),
                        "detail" to detail,
                    )
                )
                if (response.isSuccess()) {
                    callback(true)
                } else {
                    // Only a rejected response shows the server message; exceptions fail without a
                    // toast.
                    ToastUtils.showError(response.message)
                    callback(false)
                }
            } catch (e: Exception) {
                callback(false)
            }
        } finally {
            // Runs after success, rejection and exception alike, so the flag raised in submitRate
            // is lowered each time.
            viewModel.setSubmitting(false)
        }
    }
}
