/*
 * Fetches the long-time chat status popup decision from the user API, clears the model's loading
 * flag, and on a flagged success stores the show day and emits the returned day.
 */
package app.ellelia.popup

import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaSettingViewModel
import com.talbetix.soulu.common.utils.SpUtils

suspend fun chatStatusLongTimePopUp(model: ElleLiaSettingViewModel, showDay: String) {
                val res = try {
                    ApiProvider.createService(UserApi::class.java).chatStatusLongTimePopUp()
                } catch (ex: Exception) {
                    null
                }
                model.loading.postValue(false)
                // A thrown request leaves res null, so nothing is stored or emitted.
                if (res?.isSuccess() == true && res.body.flag == true) {
                    SpUtils.getKVSp().putString("im_invisible_dialog_show_day", showDay, false)
                    res.body.day?.let {
                      model.eventFlow.emit(it)
                    }
                }
}
