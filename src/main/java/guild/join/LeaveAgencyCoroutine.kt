/*
 * Asks the server to remove the user from their guild and shows any message it returns, whether or
 * not the call succeeded. Only a successful response whose Boolean body is true refreshes the user
 * info and finishes the hosting activity. An exception during the request becomes a null response,
 * so nothing else happens.
 */
package guild.join

import app.guild.api2.GuildApi
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.func.gonghui.ui.join.MyAgencyFragment
import com.talbetix.soulu.common.data.ResponseEntity
import app.session.UserInfoService

internal suspend fun MyAgencyFragment.leaveAgency() {
    val responseEntity: ResponseEntity<Boolean>? = try {
        val service = ApiProvider.createService(GuildApi::class.java)
        service.leaveGuild() as ResponseEntity<Boolean>
    } catch (e: Exception) {
        null
    }
    responseEntity?.message?.let { ToastHelper.showText(it) }
    if (responseEntity?.isSuccess() == true) {
        if (responseEntity.body) {
            UserInfoService.refresh()
            activity?.finish()
        }
    }
}
