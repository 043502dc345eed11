/*
 * Deletes custom accost texts by id through the user API while a loading flag is set; success
 * leaves delete mode and reloads, and failures show a toast.
 */
package app.dialog.listeners

import app.network2.UserApi
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.accost.AccostTextViewModel

/**
 * 删除搭话文本
 */
internal suspend fun AccostTextViewModel.deleteTexts(ids: List<Long>) {
    loading.value = true
    try {
        val service = ApiProvider.createService(UserApi::class.java)
        val resp = service.deleteAccostCustom(ids)
        if (resp.isSuccess()) {
            exitDeleteMode()
            reloadTexts()
        } else {
            ToastHelper.showText(resp.message ?: "Delete failed")
        }
    } catch (e: Exception) {
        ToastHelper.showStringResToast(R.string.network_error)
    } finally {
        // Runs on every exit path, thrown exceptions included.
        loading.value = false
    }
}
