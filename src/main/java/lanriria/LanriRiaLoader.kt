/*
 * Fetches lanriRia data from the user API into the view model's _guidanceData, keeping the body
 * only on a successful response.
 */
package lanriria

import com.talbetix.soulu.common.lanriria.LanriRiaViewModel
import app.network2.ApiProvider
import app.network2.UserApi

class LanriRiaLoader(private val model: LanriRiaViewModel) {
    suspend fun load() {
        val data = model._guidanceData
        try {
            val res = ApiProvider.createService(UserApi::class.java).lanriRia()
            if (res.isSuccess()) {
                data.value = res.body
            } else {
                data.value = null
            }
        } catch (ex: Exception) {
            // Exceptions are logged and clear the value to null instead of reaching the caller.
            ex.printStackTrace()
            data.value = null
        }
    }
}
