/*
 * Makes one save round trip for Hobby2ViewModel. It marks the button as loading, reads checkedList
 * once and sends the tag ids through LoginApi. Then it either clears loading or, on success, posts
 * a timestamp to onNext.
 */
package app.callbacks

import com.talbetix.soulu.login.act.Hobby2ViewModel
import app.login.api.LoginApi
import app.login.api.ModifyTagParam
import app.network2.ApiProvider
import app.util.ToastHelper
import app.trace.TraceLog

/* compiled from: Hobby2ViewModel.kt */
// Saves the checked hobby tags: shows the server message on failure, signals onNext on success.
suspend fun hobby2Save(hobby2ViewModel: Hobby2ViewModel) {
    hobby2ViewModel.btnIsLoading.value = true
    TraceLog.beginTrace("getCheckedList", "com/haflla/soulu/login/act/Hobby2ViewModel")
    val checkedList = hobby2ViewModel.checkedList.value
    TraceLog.endTrace("getCheckedList", "com/haflla/soulu/login/act/Hobby2ViewModel")
    // Tags with a null id are skipped, and a null checkedList sends null tagIds.
    val tagIds = checkedList?.mapNotNull { it.id }?.toTypedArray()
    val bizResp = try {
        val loginApi = ApiProvider.createService(LoginApi::class.java)
        // The first ModifyTagParam field is 1 outside edit mode and 0 in edit mode.
        loginApi.modifyHobbyTags(
            ModifyTagParam(if (!hobby2ViewModel.editMode) 1 else 0, 0, null, tagIds)
        )
    } catch (e: Exception) {
        // Any exception, such as a network failure, is treated like a missing response: loading is
        // cleared and no toast is shown.
        null
    }
    if (bizResp == null) {
        hobby2ViewModel.btnIsLoading.value = false
    } else if (!bizResp.isSuccess()) {
        hobby2ViewModel.btnIsLoading.value = false
        ToastHelper.showText(bizResp.message)
    } else {
        TraceLog.beginTrace("getOnNext", "com/haflla/soulu/login/act/Hobby2ViewModel")
        val ld = hobby2ViewModel.onNext
        TraceLog.endTrace("getOnNext", "com/haflla/soulu/login/act/Hobby2ViewModel")
        // On success btnIsLoading stays true. onNext gets the current time in milliseconds, so
        // each success posts a new value.
        ld.postValue(System.currentTimeMillis())
    }
}
