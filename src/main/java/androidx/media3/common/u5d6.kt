/*
 * Adapts one target object to three callbacks: swipe-to-refresh, a single-value action listener
 * and a Flutter BasicMessageChannel handler. Each callback switches on the classId given at
 * construction, casts target to the type that branch expects and forwards the call. Some branches
 * wrap that call in TraceLog begin/end markers. The channel handler unpacks a list of arguments
 * and calls a Flutter-facing API object. It replies with a one-element success list or with the
 * failure turned into a reply value.
 */
package androidx.media3.common

import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.internal.measurement.u786_2
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.lantaren.share.pay.TorreVikToFriendsFragment
import com.talbetix.soulu.user.badges.UserBadgeListFragment
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment
import io.flutter.plugin.common.BasicMessageChannel
import functions.ActionListener
import app.flutter.pigeon.PreviewImpl
import app.api.ApiException
import app.flutter.BaseControllerApi
import app.ui.click2.MultiWalletFunction
import app.click2.CaseLambda
import app.config.AfEnableErrorHandler
import com.talbetix.game.UiEventDispatcher
import app.event5.SeatChangeEvent
import app.image.EventBus2
import app.trace.TraceLog

/**
 * Implements several callback interfaces; each picks its branch from classId.
 */
class u5d6 (
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : SwipeRefreshLayout.OnRefreshListener, ActionListener<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    override fun onRefresh() {
        // Any classId without its own branch goes to the else branch, which requires a
        // TorreVikToFriendsFragment.
        when (classId) {
            2 -> {
                val fragment = target as UserBadgeListFragment
                TraceLog.begin("initView\$lambda\$4","com/talbetix/soulu/user/badges/UserBadgeListFragment")
                fragment.viewModel.loadData()
                // After loading starts, a new SeatChangeEvent is posted on the shared EventBus2
                // instance.
                EventBus2.Holder.instance.post(SeatChangeEvent())
                TraceLog.end("initView\$lambda\$4","com/talbetix/soulu/user/badges/UserBadgeListFragment")
            }
            11 -> {
                val fragment = target as CoinSellerFragment
                fragment.viewModel.refresh()
                // The spinner is stopped as soon as refresh() returns, not when the new data
                // arrives.
                fragment.binding.refreshLayout.isRefreshing = false
            }
            16 -> {
                val fragment = target as GuildMainFragment
                fragment.getAdapter().refresh()
            }
            else
            -> {
                val fragment = target as TorreVikToFriendsFragment
                fragment.loadData()
            }
        }
    }

    /**
     * Every branch passes o unchanged to target's invoke; branches differ only in the cast type
     * and whether trace markers wrap the call. Branches 4, 12 and 15 expect a UiEventDispatcher,
     * and 8 and 17 expect a MultiWalletFunction.
     */
    override fun accept(o: Any?) {
        when (classId) {
            4 -> {
                (target as UiEventDispatcher).invoke(o)
            }
            5 -> {
                val handler = target as AfEnableErrorHandler
                TraceLog.begin("fetchAfEnable\$lambda\$32","com/talbetix/soulu/common/config/Config")
                handler.invoke(o)
                TraceLog.end("fetchAfEnable\$lambda\$32","com/talbetix/soulu/common/config/Config")
            }
            6 -> {
                val dispatcher = target as UiEventDispatcher
                TraceLog.begin("onCreate\$lambda\$4","com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
                dispatcher.invoke(o)
                TraceLog.end("onCreate\$lambda\$4","com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
            }
            8 -> {
                val function = target as MultiWalletFunction
                TraceLog.begin("registerBus\$lambda\$4","com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
                function.invoke(o)
                TraceLog.end("registerBus\$lambda\$4","com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
            }
            9 -> {
                // A cast to a function type only checks that target is a one-argument function,
                // because parameter and return types are erased; a mismatch there shows up only
                // when the function runs.
                val dispatcher = target as (Any?) -> Any?
                TraceLog.begin("onViewCreated\$lambda\$71","com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                dispatcher.invoke(o)
                TraceLog.end("onViewCreated\$lambda\$71","com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            }
            10 -> {
                (target as CaseLambda).invoke(o)
            }
            12 -> {
                val dispatcher = target as UiEventDispatcher
                dispatcher.invoke(o)
            }
            15 -> {
                val dispatcher = target as UiEventDispatcher
                dispatcher.invoke(o)
            }
            17 -> {
                (target as MultiWalletFunction).invoke(o)
            }
            // These IDs, and every unlisted ID, pass the value to a LantaRenEventHandler.
            19, 20, 21 -> {
                val handler = target as (Any?) -> Unit
                handler.invoke(o)
            }
            else
            -> {
                val handler = target as (Any?) -> Unit
                handler.invoke(o)
            }
        }
    }

    /**
     * The message arrives as a List of positional arguments, and each branch reads the positions
     * its API call needs.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (classId) {
            7 -> {
                val api = target as PreviewImpl
                TraceLog.begin("setUp\$lambda\$2\$lambda\$1","com/talbetix/soulu/common/flutter/pigeons/PreviewApi\$Companion")
                // Only args[0] is read, as a String-to-String map; these casts run outside the
                // try, so a mismatched message throws here instead of being sent back as an error
                // reply.
                val args = message as List<Any?>
                val params = args[0] as Map<String, String>
                val wrapped: List<Any?> = try {
                    api.playEffect(params)
                    // Success is replied as a one-element list holding null, since playEffect's
                    // result is not returned.
                    listOf(null)
                } catch (e: Throwable) {
                    TraceLog.begin("access\$wrapError","com/talbetix/soulu/common/flutter/pigeons/PreviewApiKt")
                    TraceLog.begin("wrapError","com/talbetix/soulu/common/flutter/pigeons/PreviewApiKt")
                    // An ApiException keeps its own code, message and details. Any other Throwable
                    // becomes [simple class name, toString(), cause plus stack trace], so every
                    // error reply has three elements.
                    val result: List<Any?> = if (e is ApiException) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName,
                            e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                    TraceLog.end("wrapError","com/talbetix/soulu/common/flutter/pigeons/PreviewApiKt")
                    TraceLog.end("access\$wrapError","com/talbetix/soulu/common/flutter/pigeons/PreviewApiKt")
                    result
                }
                reply.reply(wrapped)
                TraceLog.end("setUp\$lambda\$2\$lambda\$1","com/talbetix/soulu/common/flutter/pigeons/PreviewApi\$Companion")
            }
            else
            -> {
                val api = target as BaseControllerApi
                TraceLog.begin("setUp\$lambda\$16\$lambda\$15","com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
                val args = message as List<Any?>
                val name = args[0] as String
                val rawTime = args[1]

                // Flutter's standard codec decodes integers that fit in 32 bits as Int and larger
                // ones as Long, so both are widened to Long. For example, 1000 arrives as Int and
                // becomes 1000L, and null stays null.
                val time: Long? = if (rawTime is Int) rawTime.toLong() else rawTime as Long?
                val result = try {
                    // notifyTime takes time first, although the message carries name at index 0
                    // and time at index 1.
                    api.notifyTime(time, name)
                    listOf(null)
                } catch (e: Throwable) {
                    // The caught Throwable is passed to u786_2.ב, and whatever it returns is sent
                    // as the reply.
                    u786_2.ב(e)
                }
                reply.reply(result)
                TraceLog.end("setUp\$lambda\$16\$lambda\$15","com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
            }
        }
    }
}
