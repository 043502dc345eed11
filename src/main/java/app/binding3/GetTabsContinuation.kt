/*
 * Loads the mall tab list once from MallApi and reports each stage through the view model's
 * loadState, which moves from Loading to exactly one of Empty, Success or Error.
 */
package app.binding3

import androidx.lifecycle.MutableLiveData
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.mall.MallViewModel
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import app.mall.api.MallApi
import app.network2.TtRetrofitUtils
import trace.MethodTrace

/** 加载商城标签列表并更新加载状态。 */
class GetTabsContinuation(private val model: MallViewModel) {

    suspend fun invokeSuspend() {
        MethodTrace.begin("invokeSuspend", "com/talbetix/soulu/mall/MallViewModel\$getTabs\$1")
        // Loading is set before the request so that state is visible while the call runs.
        model.loadState.value = LoadingCallback::class.java
        // Any exception from creating the service or calling getTabList becomes null, which then
        // leads to the Error state.
        val body: ResponseEntity<*>? = try {
            val service = TtRetrofitUtils.createService(MallApi::class.java)
            service.getTabList()
        } catch (e: Exception) {
            null
        }

        // A response that is not successful is treated the same as a failed call.
        if (body != null && body.isSuccess()) {
            // The body must be a List, or the cast throws. A non-empty list posts the tabs and
            // shows the content.
            if ((body.body as List<*>).isEmpty()) {
                model.loadState.value = EmptyCallback::class.java
            } else {
                (model.tabsLiveData as MutableLiveData<Any?>).postValue(body.body)
                // loading is cleared only on the success path; the empty and error states leave it
                // unchanged.
                model.loading.value = false
                model.loadState.value = SuccessCallback::class.java
            }
        } else {
            model.loadState.value = ErrorCallback::class.java
        }
        MethodTrace.end("invokeSuspend", "com/talbetix/soulu/mall/MallViewModel\$getTabs\$1")
    }
}
