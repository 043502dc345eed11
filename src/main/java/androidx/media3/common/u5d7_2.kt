package androidx.media3.common

import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.BaseApplication
import app.flutter.BaseControllerApi
import app.chat.ChatUtils
import app.ui.click.DispatchingLambda
import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.backpack.list.BackpackExpiredFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.viewholder.RoomMsgBubbleViewHolder
import com.talbetix.login_lib.api.LoginServiceImpl
import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView
import com.talbetix.soulu.login.act.BindPhoneActivity
import com.talbetix.soulu.login.act.LoginActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.component.action.PopActionClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.u636_2
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import app.dispatch3.DispatchFunction1
import app.event5.MedalEvent
import app.friends.ui.HelperCallback
import app.im.RoomLoginManager
import io.flutter.plugin.common.BasicMessageChannel
import functions.ActionListener
import app.image.NetworkUtils
import pigeon.ControllerApi
import com.talbetix.soulu.common.flutter.crashlytics.impl.FlutterError
import app.refresh.api.RefreshEvent
import app.flutter.pigeon.ReportImp
import app.trace.TraceLog
import app.util.ToastHelper
import app.util.ResultCallback
class u5d7_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) :
    ActionListener<Any?>,
    PopActionClickListener,
    BasicMessageChannel.MessageHandler<Any?>,
    ActivityResultCallback<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    TRTCVoiceRoomCallback.ActionCallback {

    override fun accept(o: Any?) {
        when (kind) {
            2 -> (target as DispatchingLambda).let { lambda ->
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
                lambda.invoke(o)
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
            }
            3 -> TUIGroupChatFragment.ښ(target as u636_2, o)
            4 -> (target as DispatchingLambda).invoke(o)
            8 -> (target as DispatchingLambda).let { lambda ->
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel")
                lambda.invoke(o)
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel")
            }
            9 -> (target as (Any?) -> Any?).let { lambda ->
                TraceLog.beginTrace("onCreate\$lambda\$5", "com/talbetix/soulu/login/act/BindPhoneActivity")
                lambda.invoke(o)
                TraceLog.endTrace("onCreate\$lambda\$5", "com/talbetix/soulu/login/act/BindPhoneActivity")
            }
            10 -> (target as DispatchFunction1).let { fn ->
                TraceLog.beginTrace("onCreate\$lambda\$7", "com/talbetix/soulu/login/act/LoginActivity")
                fn.invoke(o)
                TraceLog.endTrace("onCreate\$lambda\$7", "com/talbetix/soulu/login/act/LoginActivity")
            }
            12 -> (target as DispatchingLambda).let { lambda ->
                TraceLog.beginTrace("initRxBus\$lambda\$15", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                lambda.invoke(o)
                TraceLog.endTrace("initRxBus\$lambda\$15", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
            }
            13 -> (target as DispatchingLambda).let { lambda ->
                TraceLog.beginTrace("_init_\$lambda\$2", "com/talbetix/soulu/user/ui/me/MeHonorViewModel")
                lambda.invoke(o)
                TraceLog.endTrace("_init_\$lambda\$2", "com/talbetix/soulu/user/ui/me/MeHonorViewModel")
            }
            14 -> (target as HelperCallback).let { cb ->
                TraceLog.beginTrace("_init_\$lambda\$2", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                cb.invoke(o)
                TraceLog.endTrace("_init_\$lambda\$2", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            }
            16 -> (target as RoomLoginManager).let { manager ->
                val event = o as MedalEvent
                TraceLog.beginTrace("lambda\$initObserverTasks\$3", "com/talbetix/soulu/common/tencent/RoomLoginManager")
                // Log in again when the network is available but the IM session is not logged in
                if (NetworkUtils.isNetworkConnected(BaseApplication.context) &&
                    V2TIMManager.getInstance().getLoginStatus() != 1
                ) {
                    manager.checkLogin(false)
                }
                TraceLog.endTrace("lambda\$initObserverTasks\$3", "com/talbetix/soulu/common/tencent/RoomLoginManager")
            }
            19 -> (target as DispatchingLambda).invoke(o)
            20 -> (target as DispatchingLambda).invoke(o)
            22 -> (target as DispatchingLambda).invoke(o)
            23 -> (target as ResultCallback).let { cb ->
                cb.invoke(o)
            }
            24 -> (target as (Any?) -> Unit).let { handler ->
                handler.invoke(o)
            }
            else -> (target as DispatchingLambda).invoke(o)
        }
    }

    override fun onActionClick(actionId: Int, value: Any?) {
        val viewHolder = target as RoomMsgBubbleViewHolder
        val clipboard = viewHolder.context.getSystemService("clipboard") as ClipboardManager
        if (!TextUtils.isEmpty(viewHolder.msgEntity?.content)) {
            clipboard.setPrimaryClip(
                ClipData.newPlainText("message", viewHolder.msgEntity?.content)
            )
            ToastHelper.showStringResToast(com.talbetix.soulu.R.string.copied)
        }
    }

    override fun onActivityResult(result: Any?) {
        LoginServiceImpl.onFacebookResult(target as LoginServiceImpl, result as ActivityResult)
    }

    override fun onCallback(code: Int, text: String?) {
        val fragment = target as MiniUserCardBottomSheetDialogFragment
        if (code == 0) {
            val index = fragment.findSeatIndex(fragment.extraInfo?.userId)
            fragment.updateMicButton(index)
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            6 -> (target as ControllerApi).let { api ->
                TraceLog.beginTrace(
                    "setUp\$lambda\$4\$lambda\$3",
                    "com/talbetix/soulu/common/flutter/pigeons/ControllerApi\$Companion"
                )
                val args = message as List<Any?>
                val name = args[0] as String
                val id = (args[1] as Number).toLong()
                val extra = args[2] as String
                val result = try {
                    listOf(api.canReportBanner(id, name, extra))
                } catch (e: Throwable) {
                    ChatUtils.wrapError(e)
                }
                reply.reply(result)
                TraceLog.endTrace(
                    "setUp\$lambda\$4\$lambda\$3",
                    "com/talbetix/soulu/common/flutter/pigeons/ControllerApi\$Companion"
                )
            }
            7 -> (target as ReportImp).let { imp ->
                TraceLog.beginTrace(
                    "setUp\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/common/flutter/pigeons/ReportApi\$Companion"
                )
                val args = message as List<Any?>
                val params = args[0] as Map<String, String>
                val result = try {
                    imp.report(params)
                    listOf(null)
                } catch (e: Throwable) {
                    TraceLog.beginTrace("access\$wrapError", "com/talbetix/soulu/common/flutter/pigeons/ReportApiKt")
                    TraceLog.beginTrace("wrapError", "com/talbetix/soulu/common/flutter/pigeons/ReportApiKt")
                    val wrapped = if (e is FlutterError) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName,
                            e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                    TraceLog.endTrace("wrapError", "com/talbetix/soulu/common/flutter/pigeons/ReportApiKt")
                    TraceLog.endTrace("access\$wrapError", "com/talbetix/soulu/common/flutter/pigeons/ReportApiKt")
                    wrapped
                }
                reply.reply(result)
                TraceLog.endTrace(
                    "setUp\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/common/flutter/pigeons/ReportApi\$Companion"
                )
            }
            else -> (target as BaseControllerApi).let { api ->
                TraceLog.beginTrace(
                    "setUp\$lambda\$20\$lambda\$19",
                    "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion"
                )
                val result = try {
                    api.dispose()
                    listOf(null)
                } catch (e: Throwable) {
                    u786_2.ב(e)
                }
                reply.reply(result)
                TraceLog.endTrace(
                    "setUp\$lambda\$20\$lambda\$19",
                    "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion"
                )
            }
        }
    }

    override fun onRefresh() {
        (target as BackpackExpiredFragment).viewModel.loadData()
    }

    fun refreshList(event: RefreshEvent) {
        val view = target as SweetRefreshRecyclerView
        TraceLog.beginTrace(
            "_init_\$lambda\$9",
            "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView"
        )
        val adapter = view.adapter
        val data = adapter.data
        view.onLoadMore(
            view.pageIndex,
            data.lastOrNull()
        )
        TraceLog.endTrace(
            "_init_\$lambda\$9",
            "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView"
        )
    }
}
