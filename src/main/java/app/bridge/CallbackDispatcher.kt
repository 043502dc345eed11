package app.bridge

import androidx.appcompat.widget.TooltipCompat
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.offline.u5d2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.ChatUtils
import functions.ActionListener
import app.gift.GiftListCallback
import tabs.TabCallbackHost
import app.trace.TraceLog
import app.ui.click2.TaskDispatchFunction
import app.util.ThreadUtils
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.fragment.TabViewPagerFragment
import com.talbetix.soulu.mall.fragment.MallSubFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import io.flutter.plugin.common.BasicMessageChannel

// One shared callback class; `kind` selects which behaviour applies to `target`.
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : BasicMessageChannel.MessageHandler<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    ActionListener<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    TabCallbackHost.TabCallbackListener,
    TRTCVoiceRoomCallback.ActionCallback,
    OnSuccessListener<Any?> {

    constructor(fragment: AudioChatFragment, s: String) : this(fragment, 17)

    override fun accept(t: Any?) {
        when (this.kind) {
            3 -> (this.target as (Any?) -> Any?).invoke(t)
            4 -> (this.target as (Any?) -> Any?).invoke(t)
            5 -> (this.target as (Any?) -> Any?).invoke(t)
            7 -> {
                val onGiftList = this.target as GiftListCallback
                val methodName = "initRxbus$" + "lambda$117"
                val className = "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                TraceLog.beginTrace(methodName, className)
                onGiftList.invoke(t)
                TraceLog.endTrace(methodName, className)
            }
            8 -> {
                val handler = this.target as (Any?) -> Any?
                TraceLog.beginTrace("subscribeEvents\$lambda\$8", "com/talbetix/soulu/common/relation/RelationDialogManager")
                handler.invoke(t)
                TraceLog.endTrace("subscribeEvents\$lambda\$8", "com/talbetix/soulu/common/relation/RelationDialogManager")
            }
            9 -> {
                val handler = this.target as (Any?) -> Any?
                TraceLog.beginTrace("_init_\$lambda\$5", "com/talbetix/soulu/common/livedata/ConversationUnreadLiveData")
                handler.invoke(t)
                TraceLog.endTrace("_init_\$lambda\$5", "com/talbetix/soulu/common/livedata/ConversationUnreadLiveData")
            }
            10 -> {
                val handler = this.target as (Any?) -> Any?
                TraceLog.beginTrace("onViewCreated\$lambda\$39", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                handler.invoke(t)
                TraceLog.endTrace("onViewCreated\$lambda\$39", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            }
            11 -> {
                val block = this.target as (Any?) -> Any?
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/login/viewModel/BindAccountViewModel")
                block.invoke(t)
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/login/viewModel/BindAccountViewModel")
            }
            12 -> {
                val handler = this.target as (Any?) -> Any?
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                handler.invoke(t)
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }
            13 -> {
                val handler = this.target as (Any?) -> Any?
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                handler.invoke(t)
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }
            14 -> (this.target as (Any?) -> Any?).invoke(t)
            16 -> (this.target as (Any?) -> Any?).invoke(t)
            19 -> (this.target as (Any?) -> Any?).invoke(t)
            else -> {
                val block = this.target as TaskDispatchFunction
                block.invoke(t)
            }
        }
    }

    override fun onCallback(code: Int, msg: String?) {
        val fragment = this.target as AudioChatFragment
        val currentRoomId = fragment.getViewModel().getCurrentRoomId()
        AudioChatFragment.onCallbackEvent(code, msg)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val tabViewPagerFragment = this.target as TabViewPagerFragment
        val methodName = "initTabViewPager2" + "$" + "lambda$0"
        val className = "com/talbetix/soulu/common/fragment/TabViewPagerFragment"
        TraceLog.beginTrace(methodName, className)
        tab.setText(tabViewPagerFragment.tabTitles!![i])
        TooltipCompat.setTooltipText(tab.view, null)
        TraceLog.endTrace(methodName, className)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val chatUtils = this.target as ChatUtils
        val methodName = "setUp$" + "lambda\$2\$lambda\$1"
        val className = "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsApi${'$'}Companion"
        TraceLog.beginTrace(methodName, className)
        val list = message as List<Any?>
        val eMsg = list.get(0) as String
        val castedList = list.get(1) as List<Map<String, String>>
        val wrapped: List<Any?> = try {
            TraceLog.beginTrace("recordError", "com/talbetix/soulu/common/flutter/crashlytics/impl/MCrashlyticsImp")
            ThreadUtils.execute(u5d2(castedList, chatUtils, eMsg))
            TraceLog.endTrace("recordError", "com/talbetix/soulu/common/flutter/crashlytics/impl/MCrashlyticsImp")
            listOf<Any?>(null)
        } catch (th: Throwable) {
            ChatUtils.wrapError(th)
        }
        reply.reply(wrapped)
        TraceLog.endTrace(methodName, className)
    }

    override fun onRefresh() {
        val mallSubFragment = this.target as MallSubFragment
        val methodName = "onViewCreated" + "$" + "lambda\$6\$lambda\$5"
        val className = "com/talbetix/soulu/mall/fragment/MallSubFragment"
        TraceLog.beginTrace(methodName, className)
        val viewModel = mallSubFragment.viewModel
        TraceLog.beginTrace("getDetails", "com/talbetix/soulu/mall/fragment/CarViewModel")
        viewModel.getDetails(true)
        TraceLog.endTrace("getDetails", "com/talbetix/soulu/mall/fragment/CarViewModel")
        TraceLog.endTrace(methodName, className)
    }

    override fun onSuccess(result: Any?) {
        (this.target as (Any?) -> Any?).invoke(result)
    }
}
