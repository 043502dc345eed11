/*
 * Calls the user service's watchTrigger and, only when it reports success, stores the current time
 * in LantaRenViewModel.timeMark; exceptions are printed.
 */
package app.lantaren.coroutine

import app.network2.TtRetrofitUtils
import app.network2.UserApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel

suspend fun RoomPageShowSuspend() {
	try {
		val userApi = TtRetrofitUtils.createService(UserApi::class.java)
		val result = userApi.watchTrigger()
		if (result.isSuccess) {
			LantaRenViewModel.timeMark = System.currentTimeMillis()
		}
	} catch (e: Exception) {
		e.printStackTrace()
	}
}
