package coroutine

import app.network2.ApiProvider
import app.network2.UserApi
import app.util.netReq
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A compiled coroutine body shared by several launches; [kind] picks the body and the completion
 * is the compiled lambda's own argument. Kind 2 is MessageViewModel.clearUnReadCall's coroutine
 * (GameDialogClickListener): it asks the server to clear the missed-call prompt.
 */
class SuspendBlock(private val kind: Int, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> netReq<Any> {
                request { ApiProvider.createService(UserApi::class.java).clearMissCallPrompt() }
            }
        }
    }
}
