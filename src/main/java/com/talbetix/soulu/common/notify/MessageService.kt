/*
 * Receives Firebase push messages and new tokens, and binds the device to the server through
 * DeviceTokenApi. The companion holds state shared by all calls: a stored Firebase token, plus
 * in-flight and success flags that stop duplicate bind requests. bind starts an asynchronous token
 * fetch whose result DeviceTokenBinder handles. realReportInstanceId and httpBindDevice each post
 * one bindDevice request and clear their in-flight flag from the observer callbacks. onNewToken
 * calls bind(true) so that a refreshed token is bound again.
 */
package com.talbetix.soulu.common.notify

import app.util.ExperimentEventHandler
import app.util.ThreadUtils

import android.os.Bundle

import androidx.annotation.WorkerThread

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log

import app.bridge.DelegateInvoker
import app.notify.DeviceTokenApi
import app.notify.DeviceTokenBinder
import app.notify.MessageTask
import app.notify.NotifyHandler

import app.config.CountryConfig

import app.network2.ApiProvider
import app.adapter.SchedulerTransformer
import app.device.DeviceInfo
import app.BaseApplication
import app.image.JsonUtils

import io.reactivex.Observer

import crash.CrashReporter

import io.reactivex.disposables.Disposable

import retrofit2.Response

class MessageService : FirebaseMessagingService() {

    companion object {
        /**
         * Read by realReportInstanceId: a null or empty value means no deviceToken is sent with
         * the install id.
         */
        var lastFirebaseToken: String? = null
        /**
         * True while an httpBindDevice request is pending, so further calls return at once until a
         * callback clears it.
         */
        var bindingDevice = false
        var bindingInstallId = false
        /**
         * Set by a successful install-id bind; while it is true, realReportInstanceId still
         * reports but does not bind again.
         */
        var bindInstallIdSuccess = false

        /** The remote config's "opt_bind_device": an unchanged push token is then not bound again. */
        @JvmField
        val optBindDeviceDelegate: Lazy<Any?> = lazy(DelegateInvoker(3))

        /**
         * Reads the lazy delegate, which is computed on first access, and casts the value to
         * Boolean.
         */
        val optBindDevice: Boolean
            get() = optBindDeviceDelegate.value as Boolean

        private val lazyHolder = lazy {
        }

        /**
         * The "realReport" event is sent before the guard, so every call is reported with the
         * current flags even when it then returns early.
         */
        fun realReportInstanceId(installId: String?) {
            ReportBuilder().eventName("reportAppInstanceId")
                .actionParam("realReport")
                .extra(installId ?: "")
                .extra1(if (bindInstallIdSuccess) "isBindInstallIdSuccess" else "")
                .extra2(if (bindingInstallId) "isBindingInstallId" else "")
                .send()
            // For example, a second call made while the first request is pending finds
            // bindingInstallId true and returns, leaving only the one request in flight.
            if (installId.isNullOrEmpty() || bindInstallIdSuccess || bindingInstallId) {
                return
            }
            bindingInstallId = true
            val result = hashMapOf<String, Any?>("appInstanceId" to installId).apply {
                lastFirebaseToken?.takeIf { it.isNotEmpty() }?.let {
                    put("deviceToken", it)
                }
            }
            ApiProvider.createService(DeviceTokenApi::class.java).bindDevice(result)
                .compose(SchedulerTransformer())
                .subscribe(object : Observer<Response<Any>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Response<Any>) {
                        bindingInstallId = false
                        bindInstallIdSuccess = true
                        ReportBuilder()
                            .eventName("reportAppInstanceId")
                            .actionParam("realReport_success")
                            .extra(installId)
                            .send()
                    }

                    override fun onError(e: Throwable) {
                        bindingInstallId = false
                        // On failure both flags end up false, so the next call tries the bind
                        // again.
                        bindInstallIdSuccess = false
                        ReportBuilder()
                            .eventName("reportAppInstanceId")
                            .actionParam("realReport_fail")
                            .extra(installId)
                            .send()
                    }

                    override fun onComplete() {
                        bindingInstallId = false
                    }

                })
        }

        /**
         * Unlike realReportInstanceId, this keeps no success flag, so each call made after the
         * previous request has finished posts a new bind.
         */
        fun httpBindDevice(params: HashMap<String, Any?>) {
            if (bindingDevice) {
                return
            }
            bindingDevice = true
            val retrofitClient = ApiProvider.createService(DeviceTokenApi::class.java)
            retrofitClient.bindDevice(params)
                .compose(SchedulerTransformer())
                .subscribe(object : Observer<Response<Any>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Response<Any>) {
                        bindingDevice = false
                        // The server's X-Ip-Country response header is passed to CountryConfig; a
                        // missing header passes null.
                        CountryConfig.initIp(t.headers()["X-Ip-Country"])
                        val bundle = Bundle()
                        // The "Bind" analytics event carries success 1 here and 0 in onError.
                        bundle.putInt("success", 1)
                        FirebaseAnalytics.getInstance(BaseApplication.context)
                            .logEvent("Bind", bundle)
                    }

                    override fun onError(e: Throwable) {
                        val bundle = Bundle()
                        bundle.putInt("success", 0)
                        FirebaseAnalytics.getInstance(BaseApplication.context)
                            .logEvent("Bind", bundle)
                        bindingDevice = false
                    }

                    override fun onComplete() {
                        bindingDevice = false
                    }

                })

        }

        /**
         * Does nothing without a device id. Otherwise the token request runs asynchronously, so
         * the "start" report and MessageTask(0) are issued before DeviceTokenBinder receives the
         * token.
         */
        fun bind(isFirebaseTokenUpdate: Boolean) {
            val deviceId = DeviceInfo.deviceId
            if (deviceId == null) {
                Log.i("MessageService", "bind getDeviceId null")
                return
            }
            try {
                FirebaseMessaging.getInstance()
                    .token
                    .addOnCompleteListener(
                        DeviceTokenBinder(isFirebaseTokenUpdate)
                    )
                ReportBuilder()
                    .eventName("reportAppInstanceId")
                    .actionParam("start")
                    .send()
                ThreadUtils.post(MessageTask(0))
            } catch (e: Exception) {
                // Failures from Firebase or from posting the task are sent to the crash reporter
                // instead of reaching the caller.
                CrashReporter.getInstance().report(e)
            }
        }
    }

    override fun onDeletedMessages() {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        var notification: TalkTalkNotification? = null
        try {
            val data = remoteMessage.data
            // Parsing and handling share one try, so a failure in either becomes a "push_receive"
            // report carrying only the exception message.
            notification = TalkTalkNotification.parseData(data)
            NotifyHandler.handleNotification(notification)
            JsonUtils.toJson(notification)
        } catch (e: Exception) {
            ExperimentEventHandler.newReport("push_receive")
                .actionParam(e.message)
                .send()
        }
    }

    @WorkerThread
    override fun onNewToken(token: String) {
        // Hands the new token to AppsFlyer for uninstall tracking before binding again with
        // isFirebaseTokenUpdate set to true.
        AppsFlyerLib.getInstance()
            .updateServerUninstallToken(BaseApplication.context, token)
        bind(true)
        val bundle = Bundle()
        bundle.putString("token", token)
        FirebaseAnalytics.getInstance(BaseApplication.context)
            .logEvent("on_new_token_in_main", bundle)
    }
}
