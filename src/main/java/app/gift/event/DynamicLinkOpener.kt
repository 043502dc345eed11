/*
 * Requests the link list for one link URL, path, query and game id. Failures are shown as a toast,
 * and a successful body is handed to the UI bus on the main thread together with the game id. The
 * router's reqDynamicLink flag is cleared once the request ends, whether it succeeded or not.
 */
package app.gift.event

import android.os.Bundle
import app.bus.UIBusServiceImpl
import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.util.ExperimentEventHandler
import app.util.LanguageHelper
import app.util.ToastUtils
import com.talbetix.soulu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DynamicLinkOpener(
    private val linkUrl: String,
    private val linkPath: String,
    private val linkQuery: String,
    private val gameId: String,
    private val router: HostUiRouter,
) {

    suspend fun open(scope: CoroutineScope) {
        // Any exception from creating the service or making the call is reported as a
        // listLink_error event and becomes null, which shows the generic failure toast.
        val response = try {
            TtRetrofitUtils.createService(UserApi::class.java)
                .getLinkList(linkUrl, linkPath, linkQuery, gameId)
        } catch (e: Exception) {
            ExperimentEventHandler.newReport("listLink_error").actionParam(e.message)
            null
        }
        router.reqDynamicLink = false
        if (response == null) {
            ToastUtils.show(R.string.operation_failed)
            return
        }
        if (!response.isSuccess) {
            ToastUtils.show(response.message)
            return
        }
        try {
            scope.launch(Dispatchers.Main) {
                val bundle = Bundle().apply {
                    putString("gameIdInList", gameId)
                }
                (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(bundle, response.body)
            }
        } catch (e: Exception) {
        }
    }
}
