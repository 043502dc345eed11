package app.dispatch

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.TooltipCompat
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import app.dispatch.DispatchingCallback
import app.ui.click2.LambdaDispatcher3
import app.gift.UiEventHandler
import app.flutter.BaseControllerApi
import app.flutter.pigeon.OpenRouterImp
import app.trace.TraceLog
import click.LambdaDispatcher
import tasks.ResultHandler
import app.util.LambdaDispatcher2
import app.lantaren.callbacks.GiftSendHandler
import com.facebook.FacebookException
import com.facebook.internal.FeatureManager
import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.jsbridge.core.activity.WebViewActivity
import com.talbetix.soulu.app.act.SplashActivity
import com.talbetix.soulu.common.widget.rain.RainViewGroup
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5f1_2
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment
import com.zhihu.matisse.ui.MatisseActivity
import pigeon.wrapError
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Action
import functions.ActionListener
import io.flutter.embedding.android.KeyChannelResponder
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import tabs.TabCallbackHost
import tabs.TabEvent

/**
 * Shared callback object: [target] is the captured receiver and [kind] picks
 * which body runs for the callbacks that serve more than one site.
 */
@Suppress("UNCHECKED_CAST")
class ChatHostRef(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ActionListener<Any>, ActivityResultCallback<Any?>,
    TabLayoutMediator.TabConfigurationStrategy, BasicMessageChannel.MessageHandler<Any?>,
    KeyEventChannel.EventResponseHandler, Action, OnSuccessListener<Any?> {

    override fun accept(o: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Any?).invoke(o)
            4 -> (target as (Any?) -> Any?).invoke(o)
            7 -> {
                val wv = target as WebViewActivity
                val webView = wv.webView
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    wv.finish()
                }
            }
            10 -> (target as (Any?) -> Any?).invoke(o)
            11 -> {
                val callback = target as DispatchingCallback
                TraceLog.beginTrace(
                    "registerApolloConfigChangeEvent\$lambda\$5",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment",
                )
                callback.invoke(o)
                TraceLog.endTrace(
                    "registerApolloConfigChangeEvent\$lambda\$5",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment",
                )
            }
            12 -> {
                val consumer = target as LambdaDispatcher
                TraceLog.beginTrace(
                    "initRxBus\$lambda\$7",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment",
                )
                consumer.invoke(o)
                TraceLog.endTrace(
                    "initRxBus\$lambda\$7",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment",
                )
            }
            13 -> {
                val handler = target as u5f1_2
                TraceLog.beginTrace(
                    "onViewCreated\$lambda\$5",
                    "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment",
                )
                handler.invoke(o)
                TraceLog.endTrace(
                    "onViewCreated\$lambda\$5",
                    "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment",
                )
            }
            14 -> {
                val consumer = target as LambdaDispatcher3
                TraceLog.beginTrace(
                    "initView\$lambda\$15",
                    "com/talbetix/soulu/user/ui/setting/SettingFragment",
                )
                consumer.invoke(o)
                TraceLog.endTrace(
                    "initView\$lambda\$15",
                    "com/talbetix/soulu/user/ui/setting/SettingFragment",
                )
            }
            16 -> {
                val fn = target as u5f1_2
                TraceLog.beginTrace(
                    "onCreate\$lambda\$3",
                    "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity",
                )
                fn.invoke(o)
                TraceLog.endTrace(
                    "onCreate\$lambda\$3",
                    "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity",
                )
            }
            19 -> (target as LambdaDispatcher2).invoke(o)
            20 -> (target as (Any?) -> Any?).invoke(o)
            21 -> (target as u5f1_2).invoke(o)
            23 -> (target as (Any?) -> Any?).invoke(o)
            24 -> (target as (Any?) -> Any?).invoke(o)
            else -> (target as GiftSendHandler).invoke(o)
        }
    }

    override fun run() {
        val activity = target as SplashActivity
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", ""),
        )
        u69f_2.א("", "")
        u69f_2.א("", "")
        activity.handleLaunchIntent()
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", ""),
        )
    }

    /**
     * Acts only when no permission in the result was granted and the result
     * arrived less than 300 ms after the stored timestamp.
     */
    override fun onActivityResult(result: Any?) {
        val activity = target as MatisseActivity
        val grants = result as Map<*, *>
        grants.toString()
        val hasAny = activity.ר()
        var requirementsMet = false
        for (value in grants.values) requirementsMet = requirementsMet || value as Boolean
        if (!requirementsMet && !hasAny) {
            val timeSinceCreate = System.currentTimeMillis() - activity.ؠ
            if (timeSinceCreate < 300L) activity.ײ()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText((target as Array<String>)[position])
        TooltipCompat.setTooltipText(tab.view, null)
    }

    override fun onFrameworkResponse(handled: Boolean) {
        KeyChannelResponder.א(target as KeyboardManager.Responder.OnKeyEventHandledCallback, handled)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            8 -> {
                val api = target as OpenRouterImp
                TraceLog.beginTrace(
                    "setUp\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/common/flutter/pigeons/OpenRouterApi${'$'}Companion",
                )
                val args = message as List<Any?>
                val url = args[0] as String
                val wrapped: List<*> = try {
                    api.openUrl(url)
                    listOf(null)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                reply.reply(wrapped)
                TraceLog.endTrace(
                    "setUp\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/common/flutter/pigeons/OpenRouterApi${'$'}Companion",
                )
            }
            else -> {
                val api = target as BaseControllerApi
                TraceLog.beginTrace(
                    "setUp\$lambda\$4\$lambda\$3",
                    "com/talbetix/soulu/common/flutter/base/BaseControllerApi${'$'}Companion",
                )
                val wrapped: List<*> = try {
                    listOf(api.locale)
                } catch (e: Throwable) {
                    u786_2.ב(e)
                }
                reply.reply(wrapped)
                TraceLog.endTrace(
                    "setUp\$lambda\$4\$lambda\$3",
                    "com/talbetix/soulu/common/flutter/base/BaseControllerApi${'$'}Companion",
                )
            }
        }
    }

    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }
}
