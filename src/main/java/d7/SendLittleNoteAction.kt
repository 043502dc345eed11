/*
 * Runs as the coroutine body that LittleNoteActivity launches. It reads the count and content refs
 * only when it runs, calls the social API's sendPaperSlip, and shows a toast for the outcome. The
 * screen closes only when the server reports success.
 */
package d7

import app.network2.ApiProvider
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.message.LittleNoteActivity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import social.api.SocialApi

/**
 * Sends the little note of [activity]: [content] to [count] people, paid by the server. A sent
 * note closes the screen; a refused one shows the server's message.
 */
class SendLittleNoteAction(
    private val count: Ref.ObjectRef<String>,
    private val content: Ref.ObjectRef<String>,
    private val activity: LittleNoteActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/message/LittleNoteActivity\$sendLittleNote\$1")
        val response = try {
            // The refs are read here, at run time, so any changes the activity made to them after
            // creating this action are included.
            ApiProvider.createService(SocialApi::class.java).sendPaperSlip(count.element, content.element)
        } catch (e: Exception) {
            // Any exception from the request, such as a network failure, becomes a null response
            // and is handled like a refusal.
            null
        }
        if (response != null && response.isSuccess) {
            ToastHelper.showToast(R.string.home_popup_littlenote6)
            activity.finish()
        } else {
            // With no response at all, the generic network error text is shown. A refused response
            // shows its own message, falling back to that same text when the message is null.
            ToastHelper.showText(response?.message ?: activity.getString(R.string.network_error_code))
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/message/LittleNoteActivity\$sendLittleNote\$1")
    }
}
