package androidx.media3.common

import android.content.Intent
import android.util.Log
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.DispatchRunnable
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.window.embedding.ActivityRule
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.extensions.core.util.function.Predicate
import result.ApiResult
import result.failureOf
import app.service.factory.SvgaException
import app.ui.click2.LambdaDispatcher3
import app.event5.BannerEvent
import app.event5.CommentEvent
import app.fentatia.RoomMessageHandler
import app.flutter.BaseControllerApi
import app.login.google.RoomCallbacks
import app.ui.click.LambdaDispatcher2
import app.ui.click2.MultiConfigFunction
import app.lantaren.callbacks.LuckyStarGuideHandler
import app.lantaren.callbacks.RoomActionHandler
import com.google.android.gms.internal.play_billing.StringDecoder
import com.google.android.gms.internal.measurement.ErrorMapper
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.talbetix.func.lantaren.share.pay.TorreVikViewModel
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPopularFragment
import com.talbetix.game.EventCallback
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.R
import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.app.act.SplashActivity
import com.talbetix.soulu.common.flutter.photo.PhotoCallHostApi
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import io.flutter.plugin.common.BasicMessageChannel
import java.util.concurrent.TimeUnit
import org.json.JSONException
import tasks.ResultCallback
import tasks.ResultHandler
import tasks.RemoteConfigTasks
import abt.AbtException
import snapshot.AbtSnapshot
import host.AbtHost
import host.AbtState
import wrapper.AbtHandler
import wrapper.AbtListenerList
import wrapper.AbtWrapper
import item.AbtListenerItem
import tabs.TabCallbackHost
import tabs.TabEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import app.config.RemoteConfig
import app.trace.TraceLog
import functions.ActionListener

/** Routes each callback to the handler selected by [kind]. */
class CallbackDispatcher2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ListenerSet.Event<Any>,
    CacheWriter.ProgressListener,
    BinarySearchSeeker.SeekTimestampConverter,
    Predicate<Any>,
    ActionListener<Any>,
    BasicMessageChannel.MessageHandler<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    BasicMessageChannel.Reply<Any?>,
    TabCallbackHost.TabCallbackListener,
    ResultCallback,
    RoomCallbacks.RoomCallbackListener {

    override fun accept(message: Any?) {
        when (kind) {
            5 -> {
                val callback = target as LambdaDispatcher2
                TraceLog.beginTrace("initRxBus\$lambda\$5", "com/talbetix/soulu/user/badges/UserBadgesFragment")
                callback(message)
                TraceLog.endTrace("initRxBus\$lambda\$5", "com/talbetix/soulu/user/badges/UserBadgesFragment")
            }
            6 -> (target as EventCallback).invoke(message)
            7 -> {
                val callback = target as LambdaDispatcher2
                val handleDeepLink = MainActivity.shouldHandleDeepLink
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
                val callback = target as LambdaDispatcher2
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
                val callback = target as MultiConfigFunction
                val tag = SplashActivity.TAG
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
                        handler.handleRoomSystemId(roomSystemId)
                    }
                }
            }
            23 -> (target as LambdaDispatcher2).invoke(message)
            24 -> (target as LambdaDispatcher3).invoke(message)
            25 -> (target as LambdaDispatcher2).invoke(message)
            26 -> (target as UiEventDispatcher).invoke(message)
            27 -> {
                val handler = target as RoomActionHandler
                val roomFlag = LantaRenActivity.roomFlag
                handler.invoke(message)
            }
            else -> {
                val handler = target as LuckyStarGuideHandler
                val roomFlag = LantaRenActivity.roomFlag
                handler.invoke(message)
            }
        }
    }

    override fun invoke(message: Any) {
        when (kind) {
            0 -> SimpleBasePlayer.notifyListener(target as SimpleBasePlayer.State, message as Player.Listener)
            else -> DefaultAnalyticsCollector.notifyListener(target as AnalyticsListener.EventTime, message as AnalyticsListener)
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            8 -> PhotoCallHostApi.Companion.handleSetUpMessage(target as PhotoCallHostApi, message, reply)
            else -> {
                val controllerApi = target as BaseControllerApi
                TraceLog.beginTrace("setUp\$lambda\$34\$lambda\$33", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
                val str = (message as List<*>)[0] as String?
                reply.reply(
                    try {
                        controllerApi.setAccount(str)
                        listOf(null)
                    } catch (error: Throwable) {
                        ErrorMapper.fromThrowable(error)
                    }
                )
                TraceLog.endTrace("setUp\$lambda\$34\$lambda\$33", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
            }
        }
    }

    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader.reportProgress(target as ProgressiveDownloader, requestLength, bytesCached, newBytesCached)
    }

    override fun onRefresh() {
        ((target as CydeLiaPopularFragment).popularViewModel).loadData()
    }

    override fun reply(obj: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = target as Function1<Any?, Unit>
        TraceLog.beginTrace("callBackPath\$lambda\$0", "com/talbetix/soulu/common/flutter/svga/SvgaCallFlutterApi")
        if (obj is List<*>) {
            val list = obj as List<*>
            if (list.size > 1) {
                val companion = ApiResult.Companion
                val str = list[0] as String
                val str2 = list[1] as String
                val str3 = list[2] as String?
                val error = SvgaException(str, str2, str3)
                callback.invoke(ApiResult(failureOf(error)))
            } else {
                val companion2 = ApiResult.Companion
                val unit = Unit
                callback.invoke(ApiResult(unit))
            }
        } else {
            val companion3 = ApiResult.Companion
            TraceLog.beginTrace("access\$createConnectionError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
            TraceLog.beginTrace("createConnectionError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
            val svgaException = SvgaException("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.flutter_module.SvgaCallFlutterApi.callBackPath'.", "")
            TraceLog.endTrace("createConnectionError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
            TraceLog.endTrace("access\$createConnectionError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
            callback.invoke(ApiResult(failureOf(svgaException)))
        }
        TraceLog.endTrace("callBackPath\$lambda\$0", "com/talbetix/soulu/common/flutter/svga/SvgaCallFlutterApi")
    }

    override fun test(target: Any?): Boolean {
        return EmbeddingAdapter.matches(this.target as ActivityRule, target as Intent)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun onTabEvent(tabEvent: TabEvent) {
        val abtHost = target as AbtHost
        val abtSnapshot = tabEvent.get() as AbtSnapshot
        val abtWrapper = AbtWrapper(abtSnapshot)
        val abtState = AbtState()
        val orAdd = abtSnapshot.addListener("clx", abtState)
        val registration = orAdd ?: abtSnapshot.addListener("crash", abtState)
        if (registration != null) {
            val abtListenerList = AbtListenerList()
            TimeUnit.MILLISECONDS
            val abtHandler = AbtHandler(abtWrapper)
            synchronized(abtHost) {
                val it = abtHost.listeners.iterator()
                while (it.hasNext()) {
                    abtListenerList.listener = it.next() as AbtListenerItem
                }
                abtState.listenerList = abtListenerList
                abtState.handler = abtHandler
                abtHost.current = abtListenerList
                abtHost.handler = abtHandler
            }
        }
    }

    override fun onError(code: Int, message: String?) {
        val viewModel = target as TorreVikViewModel
        val mutableLiveData = viewModel.resultLiveData
        mutableLiveData.postValue(mutableLiveData.value)
        TorreVikViewModel.showError(R.string.network_error_code)
    }

    override fun onComplete(task: Task<*>): Any? {
        when (kind) {
            19 -> {
                val handler = target as ResultHandler
                if (task.isSuccessful) {
                    handler.onSuccess(task.result)
                } else if (task.exception != null) {
                    handler.onFailure(task.exception)
                }
                return null
            }
            else -> {
                val remoteConfig = target as RemoteConfig
                var activated = false
                if (task.isSuccessful) {
                    val configHolder = remoteConfig.holder
                    synchronized(configHolder) {
                        configHolder.fetchTask = RemoteConfigTasks.forResult(null)
                    }
                    val configFileStorage = configHolder.storage
                    synchronized(configFileStorage) {
                        configFileStorage.context.deleteFile(configFileStorage.fileName)
                    }
                    val configFetchResult = task.result as ConfigContainer?
                    if (configFetchResult != null) {
                        val experimentDescriptions = configFetchResult.abtExperiments
                        val abtListener = remoteConfig.abtListener
                        if (abtListener != null) {
                            try {
                                abtListener.onExperimentsUpdated(RemoteConfig.parseExperiments(experimentDescriptions))
                            } catch (e: JSONException) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                            } catch (ignored: AbtException) {
                            }
                        }
                        val configListenerNotifier = remoteConfig.listenerNotifier
                        try {
                            val notifyUpdate = configListenerNotifier.factory.create(configFetchResult)
                            for (listener in configListenerNotifier.listeners) {
                                configListenerNotifier.executor.execute(DispatchRunnable(6, listener, notifyUpdate))
                            }
                        } catch (ignored: FirebaseRemoteConfigException) {
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    activated = true
                }
                return activated
            }
        }
    }
}
