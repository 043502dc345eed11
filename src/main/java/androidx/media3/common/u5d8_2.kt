package androidx.media3.common

import android.view.Gravity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.donkingliang.labels.LabelsView
import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.talbetix.func.lantaren.ui.room.viewholder.RoomMsgBubbleViewHolder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.calvofen.service.PreloadServiceImpl
import com.talbetix.soulu.calvofen.wish.TVWallFragment
import com.tencent.qcloud.tuicore.component.action.PopActionClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.u622_2
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages
import app.trace.TraceLog
import app.flutter.BaseControllerApi
import app.ui.menu.ChatMenuClickListener
import app.im.RoomLoginManager
import pigeon.ControllerApi
import rx.Consumer
import app.util.ThreadUtils

/**
 * The code's merged consumer and listener. Its other roles were copies of library internals
 * (media3's position supplier, Facebook's model download callback, a sync guard block) that
 * nothing in the app creates; they are left out.
 */
class u5d8_2(@JvmField val נ: Any?, @JvmField val ן: Int) : Consumer, PopActionClickListener, BasicMessageChannel.MessageHandler<Any?>, OnCompleteListener<String>, SwipeRefreshLayout.OnRefreshListener, LabelsView.u5d2 {
    override fun accept(obj: Any?) {
        when (ן) {
            1 -> TUIC2CChatFragment.ڃ(נ as u622_2, obj)
            2 -> ConversationTopFragment.ٽ(נ, obj)
            4 -> {
                val callback = נ as (Any?) -> Any?
                TraceLog.beginTrace("getVideoShowConfig\$lambda\$57", "com/talbetix/soulu/common/config/Config")
                callback.invoke(obj)
                TraceLog.endTrace("getVideoShowConfig\$lambda\$57", "com/talbetix/soulu/common/config/Config")
            }
            5 -> {
                val callback = נ as (Any?) -> Any?
                TraceLog.beginTrace("onCreate\$lambda\$11", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                callback.invoke(obj)
                TraceLog.endTrace("onCreate\$lambda\$11", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
            }
            8 -> {
                val callback = נ as (Any?) -> Any?
                TraceLog.beginTrace("starTimer\$lambda\$7", "com/haflla/soulu/common/dialog/RoomInviteV3Dialog")
                callback.invoke(obj)
                TraceLog.endTrace("starTimer\$lambda\$7", "com/haflla/soulu/common/dialog/RoomInviteV3Dialog")
            }
            9 -> {
                val callback = נ as (Any?) -> Any?
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/common/helper/WebPageEventHelper")
                callback.invoke(obj)
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/common/helper/WebPageEventHelper")
            }
            10 -> PreloadServiceImpl.forwardToConsumer(נ as (Any?) -> Any?, obj)
            11 -> {
                val callback = נ as (Any?) -> Any?
                TraceLog.beginTrace("initAdapter\$lambda\$31", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                callback.invoke(obj)
                TraceLog.endTrace("initAdapter\$lambda\$31", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            }
            12 -> {
                val callback = נ as (Any?) -> Any?
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                callback.invoke(obj)
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }
            18 -> (נ as (Any?) -> Any?).invoke(obj)
            else -> (נ as (Any?) -> Any?).invoke(obj)
        }
    }
    
    override fun onActionClick(i: Int, obj: Any?) {
        val holder = נ as RoomMsgBubbleViewHolder
        val commonDialog = CommonDialog.Builder(holder.itemView.context)
        commonDialog.setTitle(R.string.block_this_user)
        commonDialog.setMessage(R.string.block_user_des)
        commonDialog.setMessageGravity(Gravity.TOP or Gravity.START)
        commonDialog.setPositiveButton(R.string.ok, ChatMenuClickListener(holder, 0))
        commonDialog.setNegativeButton(R.string.cancel, com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.DialogClickListener(1))
        commonDialog.show()
    }
    
    override fun onComplete(task: Task<String>) {
        val manager = נ as RoomLoginManager
        TraceLog.beginTrace("lambda\$initObserverTasks\$4", "com/talbetix/soulu/common/tencent/RoomLoginManager")
        if (task.isSuccessful) {
            manager.offlinePushToken = task.result as String
            ThreadUtils.post { manager.setOfflinePushConfig() }
        }
        TraceLog.endTrace("lambda\$initObserverTasks\$4", "com/talbetix/soulu/common/tencent/RoomLoginManager")
    }
    
    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (ן) {
            6 -> {
                val controllerApi = נ as ControllerApi
                TraceLog.beginTrace("setUp\$lambda\$6\$lambda\$5", "com/talbetix/soulu/common/flutter/pigeons/ControllerApi\$Companion")
                val result = try {
                    listOf(controllerApi.getWalletCountryCode())
                } catch (e: Throwable) {
                    u786_2.ב(e)
                }
                reply.reply(result)
                TraceLog.endTrace("setUp\$lambda\$6\$lambda\$5", "com/talbetix/soulu/common/flutter/pigeons/ControllerApi\$Companion")
            }
            7 -> Messages.PathProviderApi.ו(נ as Messages.PathProviderApi, obj, reply)
            else -> {
                val baseControllerApi = נ as BaseControllerApi
                TraceLog.beginTrace("setUp\$lambda\$22\$lambda\$21", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
                val result = try {
                    listOf(baseControllerApi.isReady())
                } catch (e: Throwable) {
                    u786_2.ב(e)
                }
                reply.reply(result)
                TraceLog.endTrace("setUp\$lambda\$22\$lambda\$21", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
            }
        }
    }
    
    override fun onRefresh() {
        val fragment = נ as TVWallFragment
        TraceLog.beginTrace("initView\$lambda\$7\$lambda\$6", "com/talbetix/soulu/calvofen/wish/TVWallFragment")
        fragment.itemAdapter.refresh()
        TraceLog.endTrace("initView\$lambda\$7\$lambda\$6", "com/talbetix/soulu/calvofen/wish/TVWallFragment")
    }
}
