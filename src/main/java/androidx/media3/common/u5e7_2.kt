package androidx.media3.common

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.ListenerSet

import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.caipiao.circle.ui.fragments.PostListFragment
import com.talbetix.func.lantaren.party.PartyPlayViewModel
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.widget.ProgramMonitorView
import com.talbetix.soulu.app.act.SplashActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.u628

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.util.ViewUtils

import kotlin.jvm.functions.Function1

import splashconfig.FirebaseUtils

import app.ads3.AdGate
import app.dispatch3.DispatchLambda
import configcallbacks.ConfigLambdaDispatcher
import coroutines.AppScope
import coroutines.CoroutineLauncher
import coroutines.DispatcherRegistry
import dispatching.DispatcherHolder
import app.flutter.BaseControllerApi
import app.flutter.FlutterEvent
import party.LaunchBlock
import reactive.ActionListener
import app.lantaren.callbacks.GiftFloatHandler
import app.splash.ActiveSplashCoroutine
import app.splash.ActiveSplashCoroutine2
import app.splash.ActiveSplashLambda
import splashflow.SplashFlow
import app.trace.TraceLog
import app.event6.UserBlockEvent

// One shared callback class; kind selects which callback an instance stands for.
class u5e7_2(val target: Any, val kind: Int) : ListenerSet.Event<Any>, LoginClient.OnCompletedListener,
    ActionListener, ViewUtils.ViewVisitor, FirebaseUtils, BasicMessageChannel.MessageHandler<Any?> {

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
                        val listSize = fragment.posts.size
                        while (iterator.hasNext()) {
                            val post = iterator.next()
                            if (post != null) {
                                if (TextUtils.equals(userBlockEvent.getUserId(), "" + post.getUserId()))
                                    iterator.remove()
                            }
                        }
                        if (listSize != fragment.posts.size) {
                            fragment.adapter.setItems(fragment.posts)
                            fragment.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            3 -> TUIC2CChatFragment.ڿ(target as u628, `object`)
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
                val monitorFlag = ProgramMonitorView.MONITOR_FLAG
                dispatchLambda.invoke(`object`)
            }

            15 -> {
                (target as ConfigLambdaDispatcher).invoke(`object`)
            }

            17 -> {
                (target as DispatchLambda).invoke(`object`)
            }

            18 -> {
                val giftFloatHandler = target as GiftFloatHandler
                val roomFlag = LantaRenActivity.ROOM_FLAG
                giftFloatHandler.invoke(`object`)
            }

            19 -> {
                val giftFloatHandler = target as GiftFloatHandler
                val roomFlag = LantaRenActivity.ROOM_FLAG
                giftFloatHandler.invoke(`object`)
            }

            20 -> (target as DispatchLambda).invoke(`object`)

            else -> (target as DispatchLambda).invoke(`object`)
        }
    }

    override fun invoke(o: Any) {
        SimpleBasePlayer.ט(target as SimpleBasePlayer.State, o as Player.Listener)
    }

    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.ى(target as LoginFragment, result)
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

    override fun onConfigStep(step: SplashFlow.Step) {
        val activity = target as SplashActivity
        val tag = SplashActivity.EXTRA_FLAG

        val check = AdGate.checkTempInfo()
        if (check.first as Boolean) {
            val defaultScheduler = DispatcherRegistry.DEFAULT_SCHEDULER
            CoroutineLauncher.launch(activity.lifecycleScope, DispatcherHolder.dispatcher, null, ActiveSplashCoroutine(activity, check, step, null), 2)
        } else {
            val defaultScheduler = DispatcherRegistry.DEFAULT_SCHEDULER
            CoroutineLauncher.launch(activity.lifecycleScope, DispatcherHolder.dispatcher, null, ActiveSplashLambda(activity, step, null), 2)
        }

        val dispatcher = DispatcherHolder.dispatcher
        val splashTask = ActiveSplashCoroutine2(activity, null)
        CoroutineLauncher.launch(AppScope.scope, dispatcher, null, splashTask, 2)
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
    }

    fun launchInViewModel(block: Function1<*, *>) {
        val model = target as PartyPlayViewModel
        CoroutineLauncher.launch(model.viewModelScope, null, null, LaunchBlock(block, null), 3)
    }
}
