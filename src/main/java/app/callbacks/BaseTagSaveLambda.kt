/*
 * Sends the tag currently selected in a BaseTagViewModel to the server and signals the next step
 * when the save succeeds. The group and tag come from the pair in currentSelectTag, with the group
 * first and the tag second. The btnIsLoading flag is set true at the start and reset to false on
 * every exit path. onNext gets a value only when the server reports success.
 */
package app.callbacks

import app.login.api.LoginApi
import app.login.api.ModifyTagParam
import app.network2.ApiProvider
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.login.act.BaseTagViewModel

suspend fun runSave(model: BaseTagViewModel) {
    val data = model.currentSelectTag
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/login/act/BaseTagViewModel\$save\$1")
    model.getBtnIsLoading().value = true
    TraceLog.beginTrace("getCurrentSelectTag", "com/talbetix/soulu/login/act/BaseTagViewModel")
    TraceLog.endTrace("getCurrentSelectTag", "com/talbetix/soulu/login/act/BaseTagViewModel")
    // The pair is read twice, once per component; if it is null, both group and tag are null.
    val value = data.value
    val group = value?.first
    TraceLog.beginTrace("getCurrentSelectTag", "com/talbetix/soulu/login/act/BaseTagViewModel")
    TraceLog.endTrace("getCurrentSelectTag", "com/talbetix/soulu/login/act/BaseTagViewModel")
    val value1 = data.value
    val tag = value1?.second
    // Without both a group and a tag nothing is sent, and only the loading flag is reset.
    if (group == null || tag == null) {
        model.getBtnIsLoading().value = false
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/act/BaseTagViewModel\$save\$1")
        return
    }
    // Exceptions from building the service or sending the request become null, so they end in the
    // silent return below.
    val entity: ResponseEntity<Any>? = try {
        val service = ApiProvider.createService(LoginApi::class.java)
        TraceLog.beginTrace("getEditMode", "com/talbetix/soulu/login/act/BaseTagViewModel")
        val editMode = model.editMode
        TraceLog.endTrace("getEditMode", "com/talbetix/soulu/login/act/BaseTagViewModel")
        // 0 when editing, 1 otherwise
        val modifyTagParam = ModifyTagParam(if (editMode) 0 else 1, 1, group.id, arrayOf(tag.id ?: ""))
        // Only one tag id is sent, and a null tag id is sent as an empty string.
        service.modifyHobbyTags(modifyTagParam)
    } catch (e: Exception) {
        null
    }
    when {
        // A failed call shows no message and only clears the loading flag before returning.
        entity == null -> {
            model.getBtnIsLoading().value = false
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/act/BaseTagViewModel\$save\$1")
            return
        }
        // The server refused the change, so its message is shown and the code falls through to the
        // final trace end.
        !entity.isSuccess() -> {
            model.getBtnIsLoading().value = false
            ToastHelper.showText(entity.message)
        }
        else -> {
            TraceLog.beginTrace("getOnNext", "com/talbetix/soulu/login/act/BaseTagViewModel")
            val data = model.onNext
            TraceLog.endTrace("getOnNext", "com/talbetix/soulu/login/act/BaseTagViewModel")
            // The current time in milliseconds is the posted value, so each successful save posts
            // a new number.
            data.postValue(System.currentTimeMillis())
            model.getBtnIsLoading().value = false
        }
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/act/BaseTagViewModel\$save\$1")
}
