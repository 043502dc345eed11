package androidx.media3.common

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.result.ApiResult
import app.service.factory.SvgaException
import com.google.android.gms.internal.measurement.u786_2
import app.ui.click2.LambdaDispatcher3
import app.event5.BannerEvent
import app.event5.CommentEvent
import app.fentatia.RoomMessageHandler
import app.flutter.BaseControllerApi
import app.login.google.RoomCallbacks
import com.google.android.gms.internal.play_billing.StringDecoder
import com.google.android.gms.tasks.Task
import com.talbetix.func.lantaren.share.pay.TorreVikViewModel
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPopularFragment
import com.talbetix.game.EventCallback
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.R
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import io.flutter.plugin.common.BasicMessageChannel
import tasks.ResultCallback
import tasks.ResultHandler
import app.trace.TraceLog
import functions.ActionListener

/**
 * Routes each callback to the handler selected by [kind]. (Its media3 player, cache-writer and FLAC
 * seek callbacks, the window-embedding rule predicate, Crashlytics' ABT listener and Firebase
 * Remote Config's activation were the libraries' own lambdas, which nothing in the app creates;
 * the libraries run their own.)
 */
class CallbackDispatcher2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ActionListener<Any>,
    BasicMessageChannel.MessageHandler<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    BasicMessageChannel.Reply<Any?>,
    ResultCallback,
    RoomCallbacks.RoomCallbackListener {

    override fun accept(message: Any?) {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                TraceLog.beginTrace("initRxBus\$lambda\$5", "com/talbetix/soulu/user/badges/UserBadgesFragment")
                callback(message)
                TraceLog.endTrace("initRxBus\$lambda\$5", "com/talbetix/soulu/user/badges/UserBadgesFragment")
            }
            6 -> (target as EventCallback).invoke(message)
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                TraceLog.beginTrace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                callback(message)
                TraceLog.endTrace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
            9 -> TUIConversationFragment.handleCommentEvent(target as TUIConversationFragment, message as CommentEvent)
            10 -> {
                val callback = target as EventCallback
                TraceLog.beginTrace("initEventBus\$lambda\$3", "com/talbetix/soulu/common/config/RechargeTimeManager")
                callback(message)
                TraceLog.endTrace("initEventBus\$lambda\$3", "com/talbetix/soulu/common/config/RechargeTimeManager")
            }
            12 -> {
                val callback = target as EventCallback
                TraceLog.beginTrace("registerBus\$lambda\$9", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
                callback(message)
                TraceLog.endTrace("registerBus\$lambda\$9", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                TraceLog.beginTrace("_init_\$lambda\$2", "com/talbetix/soulu/user/ui/me/MeInformationViewModel")
                callback(message)
                TraceLog.endTrace("_init_\$lambda\$2", "com/talbetix/soulu/user/ui/me/MeInformationViewModel")
            }
            15 -> {
                val callback = target as EventCallback
                TraceLog.beginTrace("init\$lambda\$1", "com/talbetix/soulu/common/rxjava/RxJavaManager")
                callback(message)
                TraceLog.endTrace("init\$lambda\$1", "com/talbetix/soulu/common/rxjava/RxJavaManager")
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                TraceLog.beginTrace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                callback(message)
                TraceLog.endTrace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
            21 -> {
                val handler = target as RoomMessageHandler
                val bannerEvent = message as BannerEvent
                val info = handler.roomInfo
                if (info != null) {
                    val roomSystemId = info.roomSystemId
                    if (roomSystemId != null) {
                        handler.exitRoom(roomSystemId)
                    }
                }
            }
            23 -> (target as (Any?) -> Any?).invoke(message)
            24 -> (target as LambdaDispatcher3).invoke(message)
            25 -> (target as (Any?) -> Any?).invoke(message)
            26 -> (target as UiEventDispatcher).invoke(message)
            27 -> {
                val handler = target as (Any?) -> Any?
                handler.invoke(message)
            }
            else -> {
                val handler = target as (Any?) -> Any?
                handler.invoke(message)
            }
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            else -> {
                val controllerApi = target as BaseControllerApi
                TraceLog.beginTrace("setUp\$lambda\$34\$lambda\$33", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
                val account = (message as List<*>)[0] as String?
                reply.reply(
                    try {
                        controllerApi.setAccount(account)
                        listOf(null)
                    } catch (error: Throwable) {
                        u786_2.ב(error)
                    }
                )
                TraceLog.endTrace("setUp\$lambda\$34\$lambda\$33", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
            }
        }
    }

    override fun onRefresh() {
        (target as CydeLiaPopularFragment).viewModel.loadData()
    }

    override fun reply(obj: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = target as Function1<Any?, Unit>
        TraceLog.beginTrace("callBackPath\$lambda\$0", "com/talbetix/soulu/common/flutter/svga/SvgaCallFlutterApi")
        if (obj is List<*>) {
            val list = obj as List<*>
            if (list.size > 1) {
                val code = list[0] as String
                val message = list[1] as String
                val details = list[2] as String?
                val error = SvgaException(code, message, details)
                callback.invoke(ApiResult<Unit>(ApiResult.Failure(error)))
            } else {
                callback.invoke(ApiResult<Unit>(Unit))
            }
        } else {
            TraceLog.beginTrace("access\$createConnectionError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
            TraceLog.beginTrace("createConnectionError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
            val svgaException = SvgaException("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.flutter_module.SvgaCallFlutterApi.callBackPath'.", "")
            TraceLog.endTrace("createConnectionError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
            TraceLog.endTrace("access\$createConnectionError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
            callback.invoke(ApiResult<Unit>(ApiResult.Failure(svgaException)))
        }
        TraceLog.endTrace("callBackPath\$lambda\$0", "com/talbetix/soulu/common/flutter/svga/SvgaCallFlutterApi")
    }

    override fun onError(code: Int, message: String?) {
        val viewModel = target as TorreVikViewModel
        val mutableLiveData = viewModel.blockedUsersA
        mutableLiveData.postValue(mutableLiveData.value)
        TorreVikViewModel.showToast(R.string.network_error_code)
    }

    override fun then(task: Task<*>): Any? {
        val handler = target as ResultHandler
        if (task.isSuccessful) {
            handler.onSuccess(task.result)
        } else if (task.exception != null) {
            handler.onFailure(task.exception)
        }
        return null
    }
}
