/*
 * Unbinds one third-party account type through LoginApi, posting BindAccountState to the view
 * model before and after the call and sending report events for the attempt and its outcome. On
 * success it also updates the stored bind info.
 */
package app.vellemex

import app.util.ToastHelper
import app.network2.ApiProvider
import app.login.api.LoginApi
import app.session.UserInfoService
import app.session.BindRequest
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BindTypeInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.user.ui.setting.UnBindAccountViewModel

class UnbindAccountCoroutine(
    private val model: UnBindAccountViewModel,
    private val bindSource: String,
    private val accountType: String
) {

    suspend fun execute() {
        // Across this method, the first flag is true only while the request is pending, and the
        // second flag is true only after success.
        model.unBindAccountMode.postValue(BindAccountState(true, false))
        ReportBuilder().eventName("register_binding_ask").extra1(bindSource).extra4("unbinding").send()

        val response = try {
            val loginService: LoginApi = ApiProvider.createService(LoginApi::class.java)
            loginService.unbindAccount(hashMapOf<String, String>().apply { put("accountType", accountType) })
        } catch (e: Exception) {
            // An exception is reported as "error" and turned into null, which then takes the
            // failure branch.
            ReportBuilder().eventName("register_unbind_result").label("error").extra1(bindSource).actionParam(e.message).extra4("unbinding").send()
            null
        }

        if (response?.isSuccess() == true) {
            ReportBuilder().eventName("register_unbind_result").label("success").extra1(bindSource).extra4("unbinding").send()
            // 第三方账号解绑成功
            model.unBindAccountMode.postValue(BindAccountState(false, true))
            ToastHelper.showStringResToast(R.string.Binding_Account_18)
            // 更新user信息
            UserInfoService.updateBindStateInfo(BindRequest(BindTypeInfo(accountType, "2"), false))
        } else {
            // A non-null unsuccessful response is reported as "fail" with its code; a null
            // response was already reported as "error".
            response?.let {
                ReportBuilder().eventName("register_unbind_result").label("fail").extra1(bindSource).extra3(it.code.toString()).actionParam(it.message).extra4("unbinding").send()
            }
            model.unBindAccountMode.postValue(BindAccountState(false, false))
            ToastHelper.showText(response?.message)
        }
    }
}
