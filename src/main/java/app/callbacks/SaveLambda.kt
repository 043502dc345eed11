/*
 * Sends the checked tag ids to modifyHobbyTags and turns btnIsLoading on while the request runs.
 * On a failed call or a server error the flag is reset and any server message is shown. On success
 * onNext gets the current time, so each save posts a new value.
 */
package app.callbacks

import com.talbetix.soulu.login.act.HobbyViewModel
import app.login.api.LoginApi
import app.login.api.ModifyTagParam
import app.network2.ApiProvider
import app.util.ToastHelper

suspend fun saveLambda(model: HobbyViewModel) {
    model.btnIsLoading.value = true
    val checkedSet = model.checkedList.value?.mapNotNull { it.id }?.toTypedArray()
    val data = try {
        ApiProvider.createService(LoginApi::class.java)
            .modifyHobbyTags(
                ModifyTagParam(
                    if (model.editMode) 0 else 1,
                    0,
                    null,
                    checkedSet
                )
            )
    } catch (e: Exception) {
        null
    }
    if (data == null) {
        model.btnIsLoading.value = false
    } else if (!data.isSuccess()) {
        model.btnIsLoading.value = false
        ToastHelper.showText(data.message)
    } else {
        // btnIsLoading is left true here, so the button stays in its loading state after a
        // successful save.
        model.onNext.postValue(System.currentTimeMillis())
    }
}
