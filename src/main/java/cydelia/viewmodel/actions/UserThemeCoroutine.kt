/*
 * Calls useCydeLia for a purchased theme, using the view model's source together with the theme's
 * purchaseId and themeType. isEmpty is posted true while the request runs and false in finally. On
 * success it shows a toast, posts a ValriLorEventTypeC on EventBus2, reports a mini card and sends
 * a theme_set event. On failure it shows the server message.
 */
package cydelia.viewmodel.actions

import app.valrilor.queue.ValriLorEventTypeC
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.MyCydeLia
import com.talbetix.func.lantaren.data.UserCydeLiaRequest
import com.talbetix.func.lantaren.ui.cydelia.viewmodel.CydeLiaMineViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import app.image.EventBus2
import view.MiniCardReporter

internal class UserThemeCoroutine(
        private val viewModel: CydeLiaMineViewModel,
        private val theme: MyCydeLia) {

    suspend operator fun invoke(): Unit {
        viewModel.let {
            val source = it.source
            val emptyLiveData = it.isEmpty
            try {
                emptyLiveData.postValue(true)
                val api = TtRetrofitUtils.createService(RoomApi::class.java)
                val userResponse = api.useCydeLia(UserCydeLiaRequest(
                    source, theme.purchaseId, theme.themeType
                ))
                if (userResponse.isSuccess) {
                    ToastHelper.showStringResToast(R.string.set_success)
                    EventBus2.Holder.instance
                            .post(ValriLorEventTypeC())
                    // A non-numeric source makes toLong throw, and catching it here keeps the
                    // theme_set event from being skipped.
                    try {
                        MiniCardReporter.report(source?.toLong())
                    } catch (th: Exception) {
                        th.printStackTrace()
                    }
                    ReportBuilder().eventName("theme_set")
                            .itemId(theme.purchaseId)
                            .extra1(source)
                            .send()
                } else {
                    ToastHelper.showError(userResponse.message)
                }
            } catch (t: Exception) {
                // Errors are only logged, with no toast.
                t.printStackTrace()
            } finally {
                emptyLiveData.postValue(false)
            }
        }
    }
}
