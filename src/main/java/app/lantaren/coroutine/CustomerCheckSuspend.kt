/*
 * Asks the server whether the current user is a customer account and passes the answer to
 * callback. On success the body is kept in isScreenOn; an error response or exception gives false.
 */
package app.lantaren.coroutine

import app.network2.TtRetrofitUtils
import app.network2.UserApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel

internal suspend fun customerCheck(
    viewModel: LantaRenViewModel,
    callback: (isService: Boolean) -> Unit
) {
    try {
        val data = TtRetrofitUtils.createService(UserApi::class.java).checkCustomer()
        if (data.isSuccess()) {
            // A null body ends as false; a non-Boolean body throws ClassCastException, which the
            // catch turns into false.
            viewModel.isScreenOn = data.body as Boolean?
            callback(viewModel.isScreenOn == true)
        } else {
            callback(false)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        callback(false)
    }
}
