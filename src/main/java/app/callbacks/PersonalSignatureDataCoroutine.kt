/*
 * Loads signature questions and drives loadState through Loading, then Error, Empty or Success. It
 * posts the questions to listLiveData minus any whose id is in initialSignatures. A thrown request
 * is treated like a null response and shows the error state; an unsuccessful response also shows a
 * toast with its message.
 */
package app.callbacks

import app.util.ToastHelper
import app.network2.ApiProvider
import app.login.api.LoginApi
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import com.talbetix.soulu.login.act.PersonalSignatureViewModel
import com.talbetix.soulu.login.data.SignatureQuestion
import com.kingja.loadsir.callback.SuccessCallback

/**
 * 加载个性签名问题
 */
suspend fun PersonalSignatureViewModel.loadSignatureQuestions() {
    // initialSignatures is read once, before the request.
    val answeredIds = initialSignatures
    loadState.postValue(LoadingCallback::class.java)
    val response = try {
        ApiProvider.createService(LoginApi::class.java).getSignatureQuestions()
    } catch (e: Exception) {
        null
    }
    if (response == null) {
        loadState.postValue(ErrorCallback::class.java)
    } else if (response.isSuccess) {
        val body = response.body
        if (body.isNullOrEmpty()) {
            loadState.postValue(EmptyCallback::class.java)
        } else {
            // Success is posted before the list, even when filtering leaves nothing.
            loadState.postValue(SuccessCallback::class.java)
            // 过滤掉已回答过的问题
            if (answeredIds != null) {
                // For example, question ids 1, 2, 3 with 2 already answered give a list of 1 and
                // 3; if all are answered, an empty list is posted under Success.
                val filteredList = mutableListOf<SignatureQuestion>()
                for (question in body) {
                    if (!answeredIds.contains(question.getId())) {
                        filteredList.add(question)
                    }
                }
                listLiveData.postValue(filteredList)
            } else {
                // With no answered ids, the body is posted unfiltered.
                listLiveData.postValue(body)
            }
        }
    } else {
        ToastHelper.showText(response.message)
        loadState.postValue(ErrorCallback::class.java)
    }
}
