/*
 * Runs a one-tap login for the current device and turns the server's answer into a signed-in
 * session. login reads a risk-control token pair off the main thread, sends it with the stored
 * fingerprint and device id to the fastLogin endpoint, and sends analytics reports for both the
 * token upload and the login result. On success it saves the fingerprint, tokens and user info
 * before navigating to the main screen, then posts LoginResult(0) and emits on finish. The shared
 * loadingState flag keeps a second login from starting while one is in flight.
 */
package com.talbetix.soulu.login.act

import app.analytics.LoginChannel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.login.api.FastLoginParam
import app.login.api.LoginApi
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.UserHelper
import app.util.HTProtectHelper
import com.talbetix.soulu.common.utils.SpUtils
import app.config.RemoteConfig
import app.device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.login.bind.LoginNavigator
import app.network2.ApiProvider
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.ExperimentEventHandler
import app.util.ToastHelper

class FastLoginViewModel : ViewModel() {

    /**
     * True only while a login request is in flight; login checks it to ignore repeated taps.
     */
    private val loadingState = MutableLiveData(false)

    val isLoading: MutableLiveData<Boolean>
        get() {
            TraceLog.beginTrace("isLoading", "com/talbetix/soulu/login/act/FastLoginViewModel")

            TraceLog.endTrace("isLoading", "com/talbetix/soulu/login/act/FastLoginViewModel")
            return loadingState
        }

    /**
     * Receives the wall-clock time in milliseconds after a successful login; with no replay or
     * buffer, a collector that is not subscribed at that moment never sees the value.
     */
    val finish: MutableSharedFlow<Long> = MutableSharedFlow()
        get() {
            TraceLog.beginTrace("getFinish", "com/talbetix/soulu/login/act/FastLoginViewModel")

            TraceLog.endTrace("getFinish", "com/talbetix/soulu/login/act/FastLoginViewModel")
            return field
        }

    /** The outcome of the last fast login: errorCode 0 on success, else the server's code. */
    class LoginResult(val errorCode: Int)

    private val loginResultData = MutableLiveData<LoginResult>()

    fun loginResult(): LiveData<LoginResult> = loginResultData

    /**
     * A type of 0 reports under the login-channel click event; any other value reports under the
     * fail-guide popup event, and only that event carries refer.
     */
    fun login(type: Int, refer: String?) {
        TraceLog.beginTrace("login", "com/talbetix/soulu/login/act/FastLoginViewModel")
        // viewModelScope runs on Dispatchers.Main.immediate, so a call from the main thread sets
        // loading to true before login returns, and the next call returns here.
        if (loadingState.value == true) {
            TraceLog.endTrace("login", "com/talbetix/soulu/login/act/FastLoginViewModel")
            return
        }
        viewModelScope.launch {
            isLoading.value = true
            // Yields the server response, or null when the request throws; the main-thread steps
            // below depend on that distinction.
            val entity = withContext(Dispatchers.IO) {
                // Any exception while registering or reading the token pair gives null, which
                // makes token null and isSmAntiFraudReady false; the login request is still sent.
                val getDeviceToken = try {
                    HTProtectHelper.getBusinessIdRegister()
                    HTProtectHelper.getTokenPair()
                } catch (e: Exception) {
                    null
                }
                val token = getDeviceToken?.first
                val isSmAntiFraudReady = getDeviceToken?.second == true
                try {
                    val disconnectList = ApiProvider.createService(LoginApi::class.java)
                        .fastLogin(FastLoginParam(HTProtectHelper.getFingerprint(), DeviceInfo.instance.deviceId, token))
                    // The risk-control report is sent only when a non-empty token went out,
                    // labelled by whether the server accepted the login.
                    if (token != null && token.isNotEmpty()) {
                        ReportBuilder()
                            .eventName("userinfo_riskcontrol_token_upload")
                            .extra("1")
                            .extra1(if (isSmAntiFraudReady) "1" else "0")
                            .label(if (disconnectList?.isSuccess() == true) "success" else "fail")
                            .extra3(disconnectList?.code.toString())
                            .actionParam(disconnectList?.message)
                            .send()
                    }
                    disconnectList
                } catch (e: Exception) {
                    // The request failed: report the failure and end without a response
                    e.printStackTrace()
                    // Exception path: the click-result report is labelled fail with the exception
                    // message in place of a server code.
                    if (type == 0) {
                        ExperimentEventHandler.newReport("register_loginchannel_click_result")
                            .extra1(LoginChannel.QUICK_LOGIN.value)
                            .label("fail")
                            .actionParam(e.message)
                            .send()
                    } else {
                        ExperimentEventHandler.newReport("register_failguide_popup_result")
                            .extra(LoginChannel.QUICK_LOGIN.value)
                            .label("fail")
                            .actionParam(e.message)
                            .refer(refer)
                            .send()
                    }
                    // An extra3 of "-1" separates a thrown exception from any code returned by the
                    // server.
                    if (token != null && token.isNotEmpty()) {
                        ReportBuilder()
                            .eventName("userinfo_riskcontrol_token_upload")
                            .extra("1")
                            .extra1(if (isSmAntiFraudReady) "1" else "0")
                            .extra3("-1")
                            .label("error")
                            .actionParam(e.message)
                            .send()
                    }
                    null
                }
            }
            // Back on the main thread. When entity is null, loginResult gets no new value and no
            // toast is shown; only loading is cleared.
            isLoading.value = false
            entity?.let {
                val channel = LoginChannel.QUICK_LOGIN.value
                if (type == 0) {
                    ExperimentEventHandler.newReport("register_loginchannel_click_result")
                        .extra1(channel)
                        .label(if (it.isSuccess()) "success" else "fail")
                        .extra3(it.code.toString())
                        .actionParam(it.message)
                        .send()
                } else {
                    ExperimentEventHandler.newReport("register_failguide_popup_result")
                        .extra(channel)
                        .label(if (it.isSuccess()) "success" else "fail")
                        .extra3(it.code.toString())
                        .actionParam(it.message)
                        .refer(refer)
                        .send()
                }

                // Session data is stored before jumpMain so that the main screen starts with the
                // saved token and user info.
                if (it.isSuccess()) {
                    val fingerPrint = it.body.deviceFingerId
                    if (!fingerPrint.isNullOrEmpty()) {
                        HTProtectHelper.saveFingerprint(fingerPrint)
                    }
                    UserHelper.storeLoginWay(channel)
                    // Any null token or key is saved as an empty string.
                    UserInfoService.saveToken(
                        it.body.token ?: "",
                        it.body.tokenForH5 ?: "",
                        it.body.aesKeyForH5 ?: ""
                    )
                    UserInfoService.updateUserInfo(it.body)
                    // A gender of -1 from the server marks the account as newly registered in
                    // RemoteConfig.
                    if (it.body.gender == -1) {
                        RemoteConfig.setRegister(true)
                    }
                    SpUtils.getUserInfoSp()
                        .putBoolean("is_fast_login", true, false)
                    LoginNavigator.jumpMain()
                    // Posted before finish emits, because emit can suspend until every collector
                    // has received the value.
                    loginResultData.value = LoginResult(0)
                    finish.emit(System.currentTimeMillis())
                } else {
                    // A failed login passes the server's own code on to observers and shows the
                    // server's message as a toast.
                    loginResultData.value = LoginResult(it.code)
                    ToastHelper.showText(it.message)
                }
            }
        }
        // Closes the trace as soon as the coroutine is launched, so the traced span does not
        // include the network call.
        TraceLog.endTrace("login", "com/talbetix/soulu/login/act/FastLoginViewModel")
    }

    class Factory : ViewModelProvider.Factory {
        /**
         * Builds a new FastLoginViewModel for any modelClass it is given and casts it to T without
         * checking.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.beginTrace("create", "com/talbetix/soulu/login/act/FastLoginViewModel\$Factory")
            return FastLoginViewModel().let {
                TraceLog.endTrace("create", "com/talbetix/soulu/login/act/FastLoginViewModel\$Factory")
                it
            } as T
        }
    }
}
