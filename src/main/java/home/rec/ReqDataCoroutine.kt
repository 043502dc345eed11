/*
 * Loads a page of daily recommended users for the fragment, using the fragment's lastId as a
 * paging cursor, then publishes the list to dataNow and switches the fragment's load state.
 */
package home.rec

import app.content.api.ContentApi
import app.emptystate.ErrorCallback
import app.network2.ApiProvider
import app.util.netReq
import app.util.ToastHelper
import com.talbetix.soulu.home.rec.RecUserData
import com.talbetix.soulu.home.rec.RecUserDialogFragment
import com.kingja.loadsir.callback.SuccessCallback

class ReqDataCoroutine(val fragment: RecUserDialogFragment) {

    suspend fun reqData() {
        netReq<List<RecUserData>> {
            request {
                val api = ApiProvider.createService(ContentApi::class.java)
                val lastId = fragment.lastId
                api.getRecommendDaily(lastId)
            }
            success {data ->
                fragment.dataNow.value = data
                fragment.showCallBack(SuccessCallback::class.java)
                // An empty list leaves lastId unchanged, so the next request reuses the same
                // cursor.
                data.lastOrNull()?.let {
                    fragment.lastId = it.userId
                }
            }
            error { code, msg, _ ->
                val lastId = fragment.lastId
                // The error page appears only while no cursor exists yet; later failures just
                // toast, keeping the shown data.
                if (lastId == null) {
                    fragment.showCallBack(ErrorCallback::class.java)
                }

                ToastHelper.showText(msg)
            }
        }

    }

}
