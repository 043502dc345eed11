/*
 * Coroutine body that asks UserApi.modifyQuestion to act on this item's id. On success it posts
 * the returned body to answerItemsLiveData, and on failure it shows the response message as a
 * toast. A thrown exception or a null response ends the body with no further effect. postValue
 * lets the update come from a background thread.
 */
package app.cylalix

import app.photo.api.UserApi
import app.network2.ApiProvider
import app.trace.TraceLog
import app.user.model.ModifySignParam
import app.util.ToastHelper
import com.talbetix.soulu.user.model.AnswerItem
import com.talbetix.soulu.user.ui.me.ProfileEditViewModel
import kotlinx.coroutines.CoroutineScope

class DeleteQuestionCoroutine(
    private val item: AnswerItem,
    private val viewModel: ProfileEditViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/ProfileEditViewModel\$deleteQuestion\$1")
        // A failed request is handled like a missing response.
        val entity = try {
            ApiProvider.createService(UserApi::class.java).modifyQuestion(ModifySignParam(0, item.getId()))
        } catch (e: Exception) {
            null
        }
        if (entity == null) {
            // This early return closes its own trace, so each begin gets a matching end on every
            // path.
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/ProfileEditViewModel\$deleteQuestion\$1")
            return
        }
        if (!entity.isSuccess) {
            ToastHelper.show(entity.message)
        } else {
            viewModel.answerItemsLiveData.postValue(entity.body)
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/ProfileEditViewModel\$deleteQuestion\$1")
    }
}
