/*
 * Fetches the guild's details, using the fragment's lazy value as the id, and on success stores
 * them in contentView. It then fills the four text fields and shows the success state. On a failed
 * response or an exception it shows the error state, with a toast only when the server returned a
 * message.
 */
package guild.join

import app.emptystate.ErrorCallback
import app.guild.api2.GuildApi
import app.guild.model.GuildInfo
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.func.gonghui.ui.join.MyAgencyFragment
import com.talbetix.soulu.common.data.ResponseEntity
import com.kingja.loadsir.callback.SuccessCallback

internal suspend fun MyAgencyFragment.loadAgencyData() {
    val responseEntity: ResponseEntity<GuildInfo>? = try {
        val service = ApiProvider.createService(GuildApi::class.java)
        val guildId = infoLazy.value as String
        service.getGuildInfo(guildId) as ResponseEntity<GuildInfo>
    } catch (e: Exception) {
        null
    }
    if (responseEntity?.isSuccess() == true) {
        contentView = responseEntity.body
        // contentView was just assigned, so any null here comes from the server body itself.
        getBinding().run {
            textOne.text = contentView?.guildId
            textTwo.text = contentView?.guildName
            textThree.text = contentView?.guildManagerName
            textFour.text = contentView?.guildManagerId
        }
        showCallBack(SuccessCallback::class.java)
    } else {
        responseEntity?.message?.let { ToastHelper.showText(it) }
        showCallBack(ErrorCallback::class.java)
    }
}
