package app.dispatch2

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.media3.common.util.Consumer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.window.embedding.SplitPlaceholderRule
import androidx.window.extensions.core.util.function.Predicate

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import app.BaseApplication
import app.event3.ConfigEvent
import util.EventReporter
import app.image.EventBus2
import tasks.ResultHandler
import app.event5.MainTabRefreshEvent
import functions.ActionListener
import util.Routers
import app.network2.ApiProvider
import app.network2.TtRetrofitUtils
import pigeon.ControllerApi
import pigeon.wrapError
import app.callbacks2.ValueProvider
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.google.firebase.remoteconfig.ConfigUpdate
import app.config.RemoteConfig
import app.config.SafeStringGetter
import app.trace.TraceLog
import com.google.android.gms.internal.play_billing.StringDecoder
import app.event6.UserBlockEvent

import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.talbetix.admob.RewardedAdManager
import com.talbetix.caipiao.circle.model.Post
import com.talbetix.caipiao.circle.ui.adapter.UserPostListAdapter
import com.talbetix.caipiao.circle.ui.fragments.UserPostListFragment
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.viewholder.BaseBubbleMsgViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.RoomMsgBubbleViewHolder
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuicore.component.action.PopActionClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.u623_2
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages

import java.util.concurrent.ThreadPoolExecutor

/**
 * One callback object shared by many call sites; [kind] selects the behaviour
 * where a callback method serves more than one of them, and [target] is the object it acts on.
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : OnCompleteListener<Any?>,
    Consumer<Any>,
    Predicate<Any>,
    PopActionClickListener,
    TRTCVoiceRoomCallback.ActionCallback,
    OnRefreshListener,
    BasicMessageChannel.MessageHandler<Any>,
    ActionListener<Any>,
    OnPaidEventListener,
    SwipeRefreshLayout.OnRefreshListener,
    io.reactivex.functions.Action {

    override fun accept(value: Any) {
        val kind = kind
        val owner = target
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = owner as (Any) -> Any?
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                callback.invoke(value)
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }

            5 -> {
                val fragment = owner as UserPostListFragment
                val event = value as UserBlockEvent
                if (event.userId != null) {
                    val list: MutableList<Post>? = fragment.posts
                    if (list != null) {
                        val iterator = list.iterator()
                        val size = fragment.posts.size
                        while (iterator.hasNext()) {
                            val post = iterator.next()
                            if (post != null && TextUtils.equals(event.userId, "" + post.userId)) {
                                iterator.remove()
                            }
                        }
                        // Only refresh the adapter when posts of the blocked user were removed
                        if (size != fragment.posts.size) {
                            val adapter: UserPostListAdapter = fragment.adapter
                            val list1: MutableList<Post>? = fragment.posts
                            if (list1 != null) {
                                adapter.posts = list1
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            6 -> TUIC2CChatFragment.ڱ(owner as u623_2, value)

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = owner as (Any) -> Any?
                TraceLog.beginTrace("onCreate\$lambda\$3", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
                handler.invoke(value)
                TraceLog.endTrace("onCreate\$lambda\$3", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
            }

            10 -> (owner as (Any) -> Any?).invoke(value)

            12 -> (owner as (Any) -> Any?).invoke(value)

            15 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = owner as (Any) -> Any?
                TraceLog.beginTrace("_init_\$lambda\$3", "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel")
                handler.invoke(value)
                TraceLog.endTrace("_init_\$lambda\$3", "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel")
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val observer = owner as (Any) -> Any?
                TraceLog.beginTrace("_init_\$lambda\$4", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                observer.invoke(value)
                TraceLog.endTrace("_init_\$lambda\$4", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            }

            17 -> (owner as (Any) -> Any?).invoke(value)

            21 -> (owner as (Any) -> Any?).invoke(value)

            else -> {
                @Suppress("UNCHECKED_CAST")
                val observer = owner as (Any) -> Any?
                observer.invoke(value)
            }
        }
    }

    fun execute(): Any? {
        return (target as ValueProvider).invoke()
    }

    override fun onActionClick(index: Int, data: Any?) {
        val holder: BaseBubbleMsgViewHolder = target as RoomMsgBubbleViewHolder
        val navigator = Routers.navigator()
        val entity: MsgEntity? = holder.msgEntity
        val userId = entity?.userId ?: ""
        val route = SafeStringGetter.urlFormatter.invoke(userId, "") as String
        navigator.navigate(null, route)
    }

    override fun onCallback(code: Int, msg: String?) {
        val model = target as LantaRenViewModel
        if (code == 0) {
            val entity = MsgEntity()
            entity.type = 1001
            entity.subType = "pk_info"
            val context: Context? = BaseApplication.context
            entity.content = BaseApplication.AppHolder.fetchContext().getString(R.string.room_owner_stop_pk)
            model.addImMessage(entity)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val update = target as ConfigUpdate
        if (update.updatedKeys.contains(u69f_2.א("", ""))) {
            u69f_2.א("", "")
            TraceLog.beginTrace("getHostAPI", "com/talbetix/soulu/common/config/FirebaseConfig")
            TextUtils.isEmpty(RemoteConfig.getInstance().getString("url_host_api"))
            TraceLog.endTrace("getHostAPI", "com/talbetix/soulu/common/config/FirebaseConfig")
            // Recreate both Retrofit clients
            TraceLog.beginTrace("reset", "com/talbetix/soulu/common/network/RetrofitUtils")
            ApiProvider.instance = null
            ApiProvider.getInstance()
            TraceLog.endTrace("reset", "com/talbetix/soulu/common/network/RetrofitUtils")
            TraceLog.beginTrace("reset", "com/talbetix/soulu/common/network/TtRetrofitUtils")
            TtRetrofitUtils.instance = null
            TtRetrofitUtils.get()
            TraceLog.endTrace("reset", "com/talbetix/soulu/common/network/TtRetrofitUtils")
        } else if (update.updatedKeys.contains(u69f_2.א("", ""))) {
            val executor: ThreadPoolExecutor = EventBus2.executor
            val eventBus = EventBus2.Holder.instance
            eventBus.post(ConfigEvent())
        }
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
        when (kind) {
            13 -> {
                val api = target as ControllerApi
                TraceLog.beginTrace(
                    "setUp\$lambda\$8\$lambda\$7",
                    "com/talbetix/soulu/common/flutter/pigeons/ControllerApi\$Companion"
                )
                val list: List<Any?> = try {
                    api.openCustomerService()
                    listOf<Any?>(null)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                reply.reply(list)
                TraceLog.endTrace(
                    "setUp\$lambda\$8\$lambda\$7",
                    "com/talbetix/soulu/common/flutter/pigeons/ControllerApi\$Companion"
                )
            }

            else -> Messages.PathProviderApi.ב(target as Messages.PathProviderApi, message, reply)
        }
    }

    override fun onRefresh() {
        (target as MicManagerListFragment).adapter.refresh()
    }

    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val action = target as () -> Any?
        Log.i(
            StringDecoder.decode("", "") + u69f_2.א("", "") + StringDecoder.decode("", ""),
            u69f_2.א("", "")
        )
        action.invoke()
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }

    override fun test(value: Any): Boolean {
        return (target as SplitPlaceholderRule).filters.any { it.matchesActivity(value as Activity) }
    }

    fun onIndexSelected(index: Int) {
        val fragment = target as AudioChatFragment
        fragment.secondIndex = index
        val selectionState = fragment.selectionState
        val first = fragment.firstIndex
        val second = fragment.secondIndex
        val pair = Pair(first, second)
        selectionState.value = pair
    }

    override fun onPaidEvent(ex: AdValue) {
        val manager = target as RewardedAdManager
        val valueMicros = ex.valueMicros
        val currencyCode = ex.currencyCode
        val precision = ex.precisionType
        val eventSource = manager.eventSource
        EventReporter.report(
            "task_rewardedad_client_revenue",
            manager.getAdsId2(),
            eventSource,
            null,
            null,
            "video_rewarded_ad",
            precision.toString(),
            currencyCode,
            valueMicros.toString(),
            1560,
            null,
            null
        )
        Log.i(
            "RewardedAdManager",
            "setOnPaidEventListener:valueMicros" + valueMicros + "----currencyCode:" + currencyCode + "-----precision\uff1a" + precision
        )
    }

    override fun onRefresh(refreshView: RefreshLayout) {
        val fragment = target as RoomListFragment
        fragment.adapter.refresh()
        if (!fragment.hasSavedFilter) {
            val executor: ThreadPoolExecutor = EventBus2.executor
            EventBus2.Holder.instance.post(MainTabRefreshEvent(fragment.titleText))
        }
    }
}
