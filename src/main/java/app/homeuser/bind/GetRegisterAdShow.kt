/*
 * Requests ad award info through the content API and writes the body of a successful response into
 * the home view model's register-ad dialog state.
 */
package app.homeuser.bind

import app.content.api.ContentApi
import app.network2.ApiProvider
import com.talbetix.soulu.home.homeuser.HomeViewModel

class GetRegisterAdShow(private val viewModel: HomeViewModel) {
    suspend fun invokeSuspend() {
        // A failed request is treated like an empty response
        val entity = try {
            ApiProvider.createService(ContentApi::class.java).getAdAwardInfo()
        } catch (e: Exception) {
            null
        }
        // On an exception or an unsuccessful response, the dialog state keeps whatever value it
        // already had.
        entity?.takeIf { it.isSuccess }?.let {
            viewModel.registerAdDialogShow.value = it.body
        }
    }
}
