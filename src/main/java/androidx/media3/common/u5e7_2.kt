package androidx.media3.common

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.caipiao.circle.ui.fragments.PostListFragment
import com.talbetix.func.lantaren.party.PartyPlayViewModel
import com.talbetix.soulu.app.act.SplashActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.util.ViewUtils

import kotlin.jvm.functions.Function1

import splashconfig.FirebaseUtils

import app.ads3.AdGate
import app.dispatch3.DispatchLambda
import configcallbacks.ConfigLambdaDispatcher
import coroutine.AppScope
import coroutines.CoroutineLauncher
import app.flutter.BaseControllerApi
import app.flutter.FlutterEvent
import functions.ActionListener
import app.splash.ActiveSplashCoroutine
import app.splash.ActiveSplashCoroutine2
import app.splash.ActiveSplashLambda
import app.splash.SplashConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.trace.TraceLog
import app.event6.UserBlockEvent

// One shared callback class; kind selects which callback an instance stands for.
class u5e7_2(val target: Any, val kind: Int) :
    ActionListener<Any?>, ViewUtils.ViewVisitor, FirebaseUtils, BasicMessageChannel.MessageHandler<Any?> {

    override fun accept(`object`: Any?) {
        when (kind) {
            2 -> {
                // Drops the posts of a blocked user and refreshes the list if anything was removed
                val fragment = target as PostListFragment
                val userBlockEvent = `object` as UserBlockEvent
                if (userBlockEvent.getUserId() != null) {
                    val list = fragment.posts
                    if (list != null) {
                        val iterator = list.iterator()
                        val listSize = list.size
                        while (iterator.hasNext()) {
                            val post = iterator.next()
                            if (post != null) {
                                if (TextUtils.equals(userBlockEvent.getUserId(), "" + post.getUserId()))
                                    iterator.remove()
                            }
                        }
                        if (listSize != list.size) {
                            fragment.adapter.setItems(list)
                            fragment.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            3 -> TUIC2CChatFragment.ڿ(target, `object`)
            4 -> {
                val dispatcher = target as ConfigLambdaDispatcher
                val methodName = "commonConfig\$lambda\$28"
                val className = "com/talbetix/soulu/common/config/Config"
                TraceLog.beginTrace(methodName, className)
                dispatcher.invoke(`object`)
                TraceLog.endTrace(methodName, className)
            }

            5 -> {
                val dispatchLambda = target as DispatchLambda
                val methodName = u69f_2.א("", "")
                val className = u69f_2.א("", "")
                TraceLog.beginTrace(methodName, className)
                dispatchLambda.invoke(`object`)
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }

            6 -> {
                val dispatchLambda = target as DispatchLambda
                val methodName = "registerBus\$lambda\$17"
                val className = "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
                TraceLog.beginTrace(methodName, className)
                dispatchLambda.invoke(`object`)
                TraceLog.endTrace(methodName, className)
            }

            7 -> {
                val dispatchLambda = target as DispatchLambda
                val methodName = "onCreate\$lambda\$5"
                val className = "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment"
                TraceLog.beginTrace(methodName, className)
                dispatchLambda.invoke(`object`)
                TraceLog.endTrace(methodName, className)
            }

            8 -> {
                val dispatcher = target as ConfigLambdaDispatcher
                val methodName = "_init_\$lambda\$3"
                val className = "com/talbetix/soulu/user/ui/me/ProfileEditViewModel"
                TraceLog.beginTrace(methodName, className)

                dispatcher.invoke(`object`)
                TraceLog.endTrace(methodName, className)
            }

            9 -> {
                val dispatcher = target as ConfigLambdaDispatcher
                val methodName = "check\$lambda\$3"
                val className = "com/talbetix/soulu/common/helper/NotificationPermissionTaskHelper"
                TraceLog.beginTrace(methodName, className)
                dispatcher.invoke(`object`)
                TraceLog.endTrace(methodName, className)
            }

            10 -> {
                val dispatcher = target as ConfigLambdaDispatcher
                val methodName = "subscribeEvents\$lambda\$12"
                val className = "com/talbetix/soulu/common/relation/RelationDialogManager"
                TraceLog.beginTrace(methodName, className)
                dispatcher.invoke(`object`)
                TraceLog.endTrace(methodName, className)
            }

            13 -> {
                val dispatchLambda = target as DispatchLambda
                dispatchLambda.invoke(`object`)
            }

            15 -> {
                (target as ConfigLambdaDispatcher).invoke(`object`)
            }

            17 -> {
                (target as DispatchLambda).invoke(`object`)
            }

            18 -> {
                val giftFloatHandler = target as (Any?) -> Any?
                giftFloatHandler.invoke(`object`)
            }

            19 -> {
                val giftFloatHandler = target as (Any?) -> Any?
                giftFloatHandler.invoke(`object`)
            }

            20 -> (target as DispatchLambda).invoke(`object`)

            else -> (target as DispatchLambda).invoke(`object`)
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api = target as BaseControllerApi
        TraceLog.beginTrace("setUp\$lambda\$48\$lambda\$47", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
        val event = (message as List<Any?>)[0] as FlutterEvent
        val wrapped: List<Any?> = try {
            listOf(api.canHandle(event))
        } catch (e: Throwable) {
            u786_2.ב(e)
        }
        reply.reply(wrapped)
        TraceLog.endTrace("setUp\$lambda\$48\$lambda\$47", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
    }

    override fun run(view: View): Boolean {
        return ViewUtils.ב(target as Array<Class<out View>>, view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onConfigStep(step: SplashConfigHolder.Step) {
        val activity = target as SplashActivity
        val tag = SplashActivity.EXTRA_FLAG

        val check = AdGate.checkTempInfo()
        if (check.first) {
            activity.lifecycleScope.launch { ActiveSplashCoroutine(activity, check, step)(this) }
        } else {
            CoroutineLauncher.launch(activity.lifecycleScope, null, null, ActiveSplashLambda(activity, step, null) as suspend CoroutineScope.() -> Unit, 2)
        }

        val splashTask = ActiveSplashCoroutine2(activity, null)
        CoroutineLauncher.launch(AppScope.INSTANCE, null, null, splashTask as suspend CoroutineScope.() -> Unit, 2)
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
    }

    @Suppress("UNCHECKED_CAST")
    fun launchInViewModel(block: Function1<*, *>) {
        val model = target as PartyPlayViewModel
        val suspendBlock = block as suspend () -> Any?
        model.viewModelScope.launch { suspendBlock() }
    }
}
