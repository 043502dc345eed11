/*
 * Fetches the backpack tab list and picks the fragment's screen state: empty, error or success,
 * with the tabs handed to setupTabs on success.
 */
package app.backpack.loader

import app.backpack.api.BackpackApi
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.network2.TtRetrofitUtils
import com.talbetix.func.backpack.BackpackFragment
import com.kingja.loadsir.callback.SuccessCallback

suspend fun BackpackFragment.loadData() {
    try {
        val res = TtRetrofitUtils.createService(BackpackApi::class.java).fetchBackpackTagList()
        if (res.isSuccess()) {
            val tabs = res.body
            if (tabs.isNullOrEmpty()) {
                showCallBack(EmptyCallback::class.java)
            } else {
                showCallBack(SuccessCallback::class.java)
                // This call runs inside the try, so an exception from setupTabs also ends in
                // ErrorCallback after success was already shown.
                setupTabs(tabs)
            }
        } else {
            showCallBack(ErrorCallback::class.java)
        }
    } catch (e: Exception) {
        showCallBack(ErrorCallback::class.java)
    }
}
