/*
 * Submits a new greeting text through UserApi and holds model.loading true until the call
 * finishes. The outcome is written to model._submitResult as SUCCESS, DUPLICATE or ERROR. On
 * success it sends an add report and reloads the list.
 */
package com.talbetix.soulu.common.dialog.accost

import com.talbetix.soulu.common.report.ReportBuilder
import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastHelper

suspend fun submitTextCoroutine(model: AccostTextViewModel, text: String) {
    model.loading.value = true
    try {
        val userApi = ApiProvider.createService(UserApi::class.java)
        val response = userApi.submitAccostAddition(mapOf("textContent" to text))
        // Every unsuccessful response maps to DUPLICATE, and the server's message is shown as a
        // toast.
        if (response.isSuccess) {
            ReportBuilder().eventName("social_sayhicopy_popup_click").extra(text).extra1("add").send()
            model._submitResult.value = AccostTextViewModel.AccostResult.SUCCESS
            model.loadTexts()
        } else {
            model._submitResult.value = AccostTextViewModel.AccostResult.DUPLICATE
            ToastHelper.showText(response.message)
        }
    } catch (e: Exception) {
        model._submitResult.value = AccostTextViewModel.AccostResult.ERROR
    } finally {
        model.loading.value = false
    }
}
