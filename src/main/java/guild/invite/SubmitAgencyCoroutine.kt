/*
 * Sends an invite-join request for one user view id and reports the result through the callback,
 * with a success toast or the server's error message.
 */
package guild.invite

import app.guild.api.GuildApi
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.soulu.R

suspend fun submitAgencyCoroutine(userViewId: String, callback: (Boolean) -> Unit) {
    try {
        val response = ApiProvider.createService(GuildApi::class.java).inviteJoin(hashMapOf("userViewId" to userViewId))
        if (response.isSuccess()) {
            callback.invoke(true)
            ToastHelper.showStringResToast(R.string.toast_submit_success)
        } else {
            ToastHelper.showError(response.message)
            callback.invoke(false)
        }
    } catch (e: Exception) {
        // A thrown exception reports false and shows no toast.
        callback.invoke(false)
    }
}
