/*
 * Binds a third-party login to a phone or email account with a chosen password, and sends results
 * back through the view model's LiveData fields. A loading flag surrounds the network call. On
 * success the code reports the result, shows a toast, updates the stored bind state and routes to
 * "finish". On failure it reports the server code and posts an error message.
 */
package app.login.bind

import app.util.ToastHelper
import app.network2.ApiProvider
import com.talbetix.soulu.common.data.BindTypeInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel
import app.image.EventBus2
import app.login.api.LoginApi
import app.analytics.LoginChannel
import app.event5.MatchRoundEvent
import app.session.BindRequest
import app.session.UserInfoService

suspend fun thirdSetPasswordAndBind(
  model: PhoneLoginViewModel,
  phone: String,
  countryCode: String?,
  password: String
) {
  // This is cleared as soon as the call returns or throws, so the spinner stops on both branches
  // below.
  model.setPasswordFragmentIsLoading.postValue(true)
  ReportBuilder().eventName("register_binding_ask").extra1(phone).extra4("binding").send()

  // Any exception from creating the service or making the request becomes null, which the code
  // below treats as a failure and does not report.
  val response = try {
    ApiProvider.createService(LoginApi::class.java).bindAccount(
      mapOf(
        "accountType" to accountTypeOf(model),
        "countryPhoneCode" to "${model.prefix}",
        "countryCode" to (countryCode ?: ""),
        "phone" to "${model.mobile}",
        "email" to "${model.email}",
        "passWord" to password,
        "codeToken" to (codeTokenOf(model) ?: "")
      )
    )
  } catch (_: Exception) {
    null
  }

  model.setPasswordFragmentIsLoading.postValue(false)
  // Only code 1 counts as success; any other code, or a null response, goes to the error branch.
  if (response != null && response.code == 1) {
    reportSetPasswordResult(model, "set_password_next_result", "third_bind", "success")
    if (phone == LoginChannel.PHONE.value) {
      EventBus2.Holder.instance.post(MatchRoundEvent(1))
    }
    ToastHelper.showStringResToast(com.talbetix.soulu.R.string.Binding_Account_33)
    ReportBuilder().eventName("register_binding_result").extra1(LoginChannel.PHONE.value)
      .label("success").extra3("").extra4("binding").actionParam("").send()
    // For email accounts the stored value is the email, otherwise "+prefix mobile"; for example,
    // prefix 44 and mobile 7700 give "+44 7700".
    UserInfoService.updateBindStateInfo(
      BindRequest(
        BindTypeInfo(
          type = accountTypeOf(model),
          value = if (model.isEmail()) "${model.email}" else "+${model.prefix} ${model.mobile}"
        ),
        isBind = true
      )
    )
    model.router.postValue("finish")
  } else {
    if (response != null) {
      ReportBuilder().eventName("register_binding_result").label("fail").extra1(phone)
        .extra3("${response.code}").actionParam(response.message).extra4("binding").send()
    }
    // This posts null when the request threw, because there is no response message.
    model.setPasswordFragmentErrorMsg.postValue(response?.message)
  }
}
