/*
 * Adapts one stored target to three callback interfaces: a single-argument listener, a Flutter
 * message handler and a pull-to-refresh listener. The accept path switches on kind, casts target
 * to the type that branch expects and hands it the incoming object. Some branches wrap that call
 * in a TraceLog begin/end pair. onMessage and onRefresh ignore kind and cast target directly, so
 * the kind and target given at construction must match the interface the caller uses, or the cast
 * throws ClassCastException.
 */
package androidx.media3.common

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import functions.ActionListener
import audiochat.AudioChatCallbackHandler
import com.google.android.gms.internal.measurement.u786_2
import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import com.talbetix.func.backpack.list.BackpackListFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.u5d3
import coroutine.AppScope
import coroutines.CoroutineLauncher
import app.event5.RocketDialogRewardEvent
import app.fentatia.RocketResultHandler
import app.fentatia.RoomMessageHandler
import app.flutter.BaseControllerApi
import io.flutter.plugin.common.BasicMessageChannel
import app.callbacks.LoginActionCallback
import app.lantaren.rocket.rewardDialogCoroutine
import app.trace.TraceLog
import app.event5.StickerEvent
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment

// Shared callback object; kind selects which target callback is run.
class u5df_2(@JvmField val target: Any?, @JvmField val kind: Int) :
    ActionListener<Any?>, BasicMessageChannel.MessageHandler<Any?>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Only kind decides the cast. obj is passed through unchanged except in branches 3 and 18,
     * which cast it to an event type.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            2 -> TUIBaseChatFragment.ٽ(target as CallbackDispatcher, obj)
            3 -> TUIConversationFragment.ٲ(target as TUIConversationFragment, obj as StickerEvent?)
            4 -> (target as CallbackDispatcher).invoke(obj)
            5 -> {
                val callback = target as CallbackDispatcher
                // Begin and end use identical name and path strings so the two trace entries pair
                // up, and the callback runs between them.
                TraceLog.beginTrace("_init_\$lambda\$3", "com/talbetix/soulu/home/room/HomePageViewModel")
                callback.invoke(obj)
                TraceLog.endTrace("_init_\$lambda\$3", "com/talbetix/soulu/home/room/HomePageViewModel")
            }
            6 -> {
                val callback = target as u5d3
                callback.invoke(obj)
            }
            7 -> {
                val callback = target as LoginActionCallback
                TraceLog.beginTrace("onCreate\$lambda\$5", "com/talbetix/soulu/login/act/LoginActivity")
                callback.invoke(obj)
                TraceLog.endTrace("onCreate\$lambda\$5", "com/talbetix/soulu/login/act/LoginActivity")
            }
            8 -> {
                val callback = target as u5d3
                TraceLog.beginTrace("onCreate\$lambda\$4", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
                callback.invoke(obj)
                TraceLog.endTrace("onCreate\$lambda\$4", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
            }
            9 -> {
                val callback = target as CallbackDispatcher
                TraceLog.beginTrace("onCreate\$lambda\$7", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
                callback.invoke(obj)
                TraceLog.endTrace("onCreate\$lambda\$7", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            }
            10 -> {
                val callback = target as com.talbetix.game.CallbackDispatcher
                TraceLog.beginTrace("subscribeEvents\$lambda\$2", "com/talbetix/soulu/common/relation/RelationDialogManager")
                callback.invoke(obj)
                TraceLog.endTrace("subscribeEvents\$lambda\$2", "com/talbetix/soulu/common/relation/RelationDialogManager")
            }
            // Kinds 4, 15 and 17 do the same thing: a plain invoke on a CallbackDispatcher.
            15 -> (target as CallbackDispatcher).invoke(obj)
            16 -> (target as AudioChatCallbackHandler).invoke(obj)
            17 -> {
                val callback = target as CallbackDispatcher
                callback.invoke(obj)
            }
            // Does nothing when the handler has no roomInfo. Otherwise it reads the reward from
            // the event and launches rewardDialogCoroutine in AppScope with the room id, the
            // reward, its rocketType and a new RocketResultHandler.
            18 -> {
                val handler = target as RoomMessageHandler
                val info = handler.roomInfo
                if (info != null) {
                    val roomSystemId = info.roomSystemId
                    val event = obj as RocketDialogRewardEvent
                    // This trace span covers only the read of event.reward, not the coroutine
                    // launch that follows.
                    TraceLog.beginTrace("getReward", "com/talbetix/soulu/common/event/ShowRocketRewardDialogEvent")
                    val reward = event.reward
                    TraceLog.endTrace("getReward", "com/talbetix/soulu/common/event/ShowRocketRewardDialogEvent")
                    // roomSystemId must be non-null at this point, because !! throws
                    // NullPointerException when it is null.
                    val longValue: Long = roomSystemId!!
                    val rocketType = reward.rocketType
                    val successCallback = RocketResultHandler()
                    CoroutineLauncher.launch(AppScope.INSTANCE, null, null, { rewardDialogCoroutine(longValue, reward, rocketType, successCallback) }, 3)
                }
            }
            // Kind 20 and every kind not matched above, such as 0, 1, 11 to 14 and 19, treat
            // target as a Kotlin function of one argument.
            20 -> {
                val callback = target as (Any?) -> Any?
                callback.invoke(obj)
            }
            else -> {
                val callback = target as (Any?) -> Any?
                callback.invoke(obj)
            }
        }
    }

    /**
     * Expects message to be a list whose first element is a String title. A message with a
     * different shape throws before any reply is sent.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api = target as BaseControllerApi
        TraceLog.beginTrace("setUp\$lambda\$32\$lambda\$31", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
        val args = message as List<Any?>
        val arg = args[0] as String
        // On success the reply is a one-element list holding null. Any Throwable from setTitle is
        // instead converted by u786_2.ב, so once the argument is read the channel gets exactly one
        // reply.
        val wrapped: List<Any?> = try {
            api.setTitle(arg)
            listOf(null)
        } catch (exception: Throwable) {
            u786_2.ב(exception)
        }
        // The reply is sent inside the trace span, before the span is closed.
        reply.reply(wrapped)
        TraceLog.endTrace("setUp\$lambda\$32\$lambda\$31", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
    }

    /**
     * target must be a BackpackListFragment whatever kind is, and a refresh reloads its view
     * model's data.
     */
    override fun onRefresh() {
        (target as BackpackListFragment).viewModel.loadData()
    }
}
