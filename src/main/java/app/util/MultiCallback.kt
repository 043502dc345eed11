/*
 * Adapts one object to several callback interfaces, so a single class can stand in for many small
 * listeners. Each instance holds a target and an integer kind. Every override casts target to the
 * type that kind implies and forwards the call to it. Many branches wrap the forwarded call
 * between TraceLog.beginTrace and endTrace with the same name pair, so a span is left open only if
 * the call in between throws. Kinds 0, 9, 18 and 23 hand the argument to a SwitchCallback target,
 * which then runs its own kind-specific body, so one call can pass through two kind switches in
 * turn.
 */
package app.util

import android.view.Gravity
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.event5.FlashPhotoStatusChangeEvent
import app.flutter.BaseControllerApi
import functions.ActionListener
import functions.ActiveListener
import app.image.DensityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import pigeon.ControllerApi
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import app.chat.ChatUtils
import app.im.RoomLoginManager
import app.trace.TraceLog
import app.ui.click.DispatchCallback
import app.lantaren.callbacks.LuckyStarGuideHandler
import com.donkingliang.labels.LabelsView
import com.google.android.gms.internal.measurement.u786_2
import com.talbetix.func.family.search.FamilySearchFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramEditDialogFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMineFragment
import com.talbetix.login_lib.api.LoginServiceImpl
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import com.talbetix.soulu.calvofen.service.PreloadServiceImpl
import com.tencent.qcloud.tuikit.tuichat.ui.view.FlashPhotoViewDialog
import io.flutter.plugin.common.BasicMessageChannel
import util.logReport

/**
 * 按 kind 把各类回调转发给 target 的多接口适配器。
 * (Its media3 listener-event lambdas, SimpleBasePlayer's and DefaultAnalyticsCollector's, and
 * AppsFlyer's configuration callback were the libraries' own, which nothing in the app creates;
 * the libraries run their own; so was SimpleBasePlayer's position supplier, an interface only
 * the player's subclasses can reach.)
 */
class MultiCallback(private val target: Any?, private val kind: Int) : ActionListener<Any?>, ActivityResultCallback<Any?>, OnRefreshListener, SwipeRefreshLayout.OnRefreshListener, BasicMessageChannel.MessageHandler<Any?>, ActiveListener<Any?, Any?>, ComponentFactory<Any?>, LabelsView.LabelTextProvider<Any?> {
    /**
     * Each kind fixes which type target must be. Kinds that are not listed fall to
     * a function target, so target must match kind or the cast throws.
     */
    override fun accept(p0: Any?) {
        // p0 is forwarded unchanged in most branches. Kind 7 casts it to
        // FlashPhotoStatusChangeEvent, and kind 19 never reads it.
        when (kind) {
            // LogFileUploadUtils 的 _init_ Lambda
            0 -> {
                // The begin and end calls take identical arguments; changing one without the other
                // leaves an unmatched trace span.
                TraceLog.beginTrace("_init_\$lambda\$2", "com/talbetix/soulu/common/utils/LogFileUploadUtils")
                (target as SwitchCallback).invoke(p0)
                TraceLog.endTrace("_init_\$lambda\$2", "com/talbetix/soulu/common/utils/LogFileUploadUtils")
            }
            5 -> {
                TraceLog.beginTrace("initRxBus\$lambda\$9", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                (target as DispatchCallback).invoke(p0)
                TraceLog.endTrace("initRxBus\$lambda\$9", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
            }
            // Kind 7 passes both the dialog and the event to a static member of
            // FlashPhotoViewDialog; a p0 of any other type throws at the cast before that call
            // runs.
            7 -> FlashPhotoViewDialog.ى(target as FlashPhotoViewDialog, p0 as FlashPhotoStatusChangeEvent)

            // getGameEngineConfig Lambda
            8 -> {
                TraceLog.beginTrace("getGameEngineConfig\$lambda\$55", "com/talbetix/soulu/common/config/Config")
                (target as DispatchCallback).invoke(p0)
                TraceLog.endTrace("getGameEngineConfig\$lambda\$55", "com/talbetix/soulu/common/config/Config")
            }

            9 -> {
                TraceLog.beginTrace("onCreate\$lambda\$6", "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
                (target as SwitchCallback).invoke(p0)
                TraceLog.endTrace("onCreate\$lambda\$6", "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
            }

            // Same forward as kinds 5 and 8, but without a trace span.
            16 -> (target as DispatchCallback).invoke(p0)

            // Kind 17 does not invoke the DispatchCallback itself; it hands the callback and the
            // event together to PreloadServiceImpl.onPreloadEvent.
            17 -> PreloadServiceImpl.onPreloadEvent(target as DispatchCallback, p0)
            18 -> {
                TraceLog.beginTrace("payoutStatusEvent\$lambda\$8", "com/talbetix/soulu/common/livedata/MeRedPoint")
                (target as SwitchCallback).invoke(p0)
                TraceLog.endTrace("payoutStatusEvent\$lambda\$8", "com/talbetix/soulu/common/livedata/MeRedPoint")
            }

            // RoomLoginManager 的 initObserverTasks 回调
            19 -> {
                // Any event delivered here just triggers checkLogin(false) on the manager,
                // whatever its content.
                val manager = target as RoomLoginManager
                TraceLog.beginTrace("lambda\$initObserverTasks\$2", "com/talbetix/soulu/common/tencent/RoomLoginManager")
                manager.checkLogin(false)
                TraceLog.endTrace("lambda\$initObserverTasks\$2", "com/talbetix/soulu/common/tencent/RoomLoginManager")
            }

            // Untraced variant of the SwitchCallback forward used by kinds 0, 9 and 18.
            23 -> (target as SwitchCallback).invoke(p0)
            24 -> {
                (target as LuckyStarGuideHandler).invoke(p0)
            }
            else -> {
                (target as (Any?) -> Any?).invoke(p0)
            }
        }
    }

    /**
     * Every kind is routed to a function target (the countdown's map function) here, so this
     * interface may only be used with such a target.
     */
    override fun apply(p0: Any?): Any? {
        // The trace names stay fixed whatever kind was given, and the function's return value is
        // passed straight back to the caller.
        TraceLog.beginTrace("starTimer\$lambda\$5", "com/haflla/soulu/common/dialog/RoomInviteV3Dialog")
        val ret = (target as (Any?) -> Any?).invoke(p0)
        TraceLog.endTrace("starTimer\$lambda\$5", "com/haflla/soulu/common/dialog/RoomInviteV3Dialog")
        return ret
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // Kind 1 treats target as a function and drops its return value; every other kind
            // needs a LoginServiceImpl target and an ActivityResult, or the cast throws.
            1 -> (target as (Any?) -> Unit).invoke(result)
            else -> LoginServiceImpl.onTiktokLoginResult(target as LoginServiceImpl, result as ActivityResult)
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The incoming message is never read. Each branch answers with a list: on success, a
        // one-element list holding the API's value; on any Throwable, the list its helper builds
        // from the error. Either way reply is reached.
        when (kind) {
            // ControllerApi.setUp 注册的消息处理
            12 -> {
                val api = target as ControllerApi
                TraceLog.beginTrace("setUp\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/flutter/pigeons/ControllerApi\$Companion")
                // Catching Throwable rather than Exception turns even Errors from getAppConfig
                // into an error reply instead of letting them propagate out of the handler.
                val wrapped: List<Any?> = try {
                    listOf(api.getAppConfig())
                } catch (e: Throwable) {
                    ChatUtils.wrapError(e)
                }
                reply.reply(wrapped)
                TraceLog.endTrace("setUp\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/flutter/pigeons/ControllerApi\$Companion")
            }
            // BaseControllerApi.setUp 注册的消息处理
            else -> {
                // Serves every kind other than 12 and expects a BaseControllerApi target.
                val api = target as BaseControllerApi
                TraceLog.beginTrace("setUp\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
                val wrapped: List<Any?> = try {
                    listOf(api.getSessionId())
                } catch (e: Throwable) {
                    u786_2.ב(e)
                }
                reply.reply(wrapped)
                TraceLog.endTrace("setUp\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
            }
        }
    }

    override fun onRefresh() {
        // The no-argument refresh callback: kind 11 reloads the CydeLiaMineFragment view model,
        // and every other kind refreshes the FamilySearchFragment adapter.
        when (kind) {
            11 -> (target as CydeLiaMineFragment).viewModel.loadData()
            else -> (target as FamilySearchFragment).adapter.refresh()
        }
    }

    /**
     * Decorates the TextView as a side effect: a 10 dp square delete drawable on the right, 8 dp
     * padding and centered text. kind is not consulted. The returned text is one-based: position 0
     * with data "Rock" yields "1. Rock", and null data yields "1. null".
     */
    override fun getLabelText(label: TextView, position: Int, data: Any?): CharSequence {
        val context = (target as ProgramEditDialogFragment).getResources()
        val drawable = context.getDrawable(R.drawable.lab_view_delete)
        // setBounds is required because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws with whatever bounds the drawable already has.
        drawable.setBounds(0, 0, DensityUtils.dpToPx(10), DensityUtils.dpToPx(10))
        label.setCompoundDrawables(null, null, drawable, null)
        label.setCompoundDrawablePadding(DensityUtils.dpToPx(8))
        label.setGravity(Gravity.CENTER)
        return (position + 1).toString() + ". " + data
    }

    override fun create(
        container: ComponentContainer
    ): Any? {
        // The container is ignored, and the same stored target is returned for every request.
        return target
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The RefreshLayout callback: kind 10 handles HomeUserFragment, and every other kind hands
        // off to SweetRefreshRecyclerView.
        when (kind) {
            // HomeUserFragment 的 initSwipeToRefresh Lambda
            10 -> {
                TraceLog.beginTrace("initSwipeToRefresh\$lambda\$18", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                (target as HomeUserFragment).run {
                    // The adapter's logSet is emptied before refresh() is requested. The refresh
                    // is then reported with the fragment's type and the source "slide".
                    dataAdapter.logSet.clear()
                    dataAdapter.refresh()
                    logReport("home_list_refresh", null, type, null, "slide")
                }
                TraceLog.endTrace("initSwipeToRefresh\$lambda\$18", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
            }
            // SweetRefreshRecyclerView 的 _init_ Lambda
            else -> {
                TraceLog.beginTrace("_init_\$lambda\$8", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
                (target as SweetRefreshRecyclerView).onRefresh()
                TraceLog.endTrace("_init_\$lambda\$8", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
            }
        }
    }
}
