/*
 * Fetches the top cards through netReq; on success it may raise the game dialog, then caches the
 * list and publishes it to the view model.
 */
package app.homeuser.bind

import app.content.api.ContentApi
import app.network2.ApiProvider
import app.util.netReq
import com.talbetix.soulu.common.utils.GsonInfoBuffer
import com.talbetix.soulu.home.homeuser.HomeTopData
import com.talbetix.soulu.home.homeuser.HomeViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reqTopData(model: HomeViewModel) {
    netReq<List<HomeTopData>> {
        request {
            ApiProvider.createService(ContentApi::class.java).getTopCards()
        }
        success {
            // Only the first card of type gameCenter is checked, and a null isPop counts as false,
            // so in that case the dialog stays hidden.
            it.find { data ->
                data.type == "gameCenter"
            }?.takeIf { data->
                data.isPop ?: false
            }?.let {
                model.gameDialogShow.value = true
            }
            // cache the top data for the next start
            GsonInfoBuffer.setGsonBufferInfo("recommend_stream_list_reqtop_data", it)
            model.liveData.value = it
        }
    }
}
