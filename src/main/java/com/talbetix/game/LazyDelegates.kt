/*
 * Serves as a zero-argument factory whose result depends on the id fixed at construction; its
 * function type fits Kotlin's lazy delegate. Ids 0, 2 and 4 to 8 return a service lookup, a new
 * login service, a handler, view model factories or a parsed country list. Ids 1 and 3 run a side
 * effect and return Unit. Any other id routes to a game list dialog and casts the result to
 * Fragment, which throws if the route yields something else. Each invoke call repeats the work, so
 * any caching is left to the caller.
 */
package com.talbetix.game

import app.analytics.LoginChannel
import android.support.v4.media.session.u5d4
import androidx.fragment.app.Fragment
import com.talbetix.login_lib.api.LoginServiceImpl
import com.talbetix.soulu.common.report.HeartBeat
import com.talbetix.soulu.common.report.HeartBeatHandler
import com.talbetix.soulu.login.act.HobbyViewModel
import com.talbetix.soulu.login.viewModel.PhoneCodeViewModelHotListType
import com.talbetix.tt.bundle.game.api.GameBundleManagerService
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.RecentPurchaseViewModel
import app.dialog.queue.DialogQueue
import app.image.JsonUtils as GsonProvider
import app.room.task.RecommendRoomDialogTask
import router.Router
import app.trace.TraceLog
import app.util.UserInfoKVUtils

class LazyDelegates(
    private val id: Int
) : () -> Any? {

    /**
     * This constructor always selects id 1, the branch that dismisses through the dialog queue.
     */
    constructor(recommendRoomDialogTask: RecommendRoomDialogTask) : this(1)

    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                // Looks up the GameBundleManagerService implementation from the router's service
                // registry and returns it without a null check.
                val gameBundle = Router.getInstance().getService(GameBundleManagerService::class.java)
                gameBundle
            }

            1 -> {
                TraceLog.begin("showRecommendDialogFragment\$lambda\$1", "com/talbetix/soulu/home/room/RecommendRoomDialogTask")
                DialogQueue.dismiss()
                TraceLog.end("showRecommendDialogFragment\$lambda\$1", "com/talbetix/soulu/home/room/RecommendRoomDialogTask")
                Unit
            }

            2 -> {
                TraceLog.begin("loginService_delegate\$lambda\$0", "com/talbetix/soulu/login/act/LinkAccountActivity")
                val loginService = LoginServiceImpl()
                TraceLog.end("loginService_delegate\$lambda\$0", "com/talbetix/soulu/login/act/LinkAccountActivity")
                loginService
            }

            3 -> {
                // Starts the trace and returns the report event builder
                u5d4.ה("onTiktokClick\$lambda\$22", "com/talbetix/soulu/login/act/LoginActivity", "register_loginchannel_click")
                    .extra1(LoginChannel.TIKTOK.value)
                    .actionParam("no_net")
                    .send()
                TraceLog.end("onTiktokClick\$lambda\$22", "com/talbetix/soulu/login/act/LoginActivity")
                Unit
            }

            4 -> {
                TraceLog.begin("workHandler_delegate\$lambda\$0", "com/talbetix/soulu/common/report/HeartBeat")
                // The handler is bound to the looper of HeartBeat's work thread, so messages it
                // handles run on that thread rather than the caller's.
                val handler = HeartBeatHandler(HeartBeat.workThread.looper)
                TraceLog.end("workHandler_delegate\$lambda\$0", "com/talbetix/soulu/common/report/HeartBeat")
                handler
            }

            5 -> RecentPurchaseViewModel.Factory()
            6 -> PayChannelViewModel.Factory("FirstPurchase")
            7 -> {
                TraceLog.begin("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/HobbyFragment")
                val factory = HobbyViewModel.Factory(null, false)
                TraceLog.end("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/HobbyFragment")
                factory
            }

            8 -> {
                TraceLog.begin("hotList_delegate\$lambda\$12", "com/talbetix/soulu/login/viewModel/PhoneCodeViewModel")
                // Reads a JSON string from key-value storage and parses it with Gson into the list
                // type described by PhoneCodeViewModelHotListType. Any exception, such as
                // malformed JSON, yields an empty ArrayList instead. A null stored string makes
                // fromJson return null, which is passed on as the result.
                val list = try {
                    val countryJson = UserInfoKVUtils.INSTANCE.getString("hot_country_list")
                    val type = PhoneCodeViewModelHotListType().type
                    GsonProvider.getGson().fromJson<List<*>?>(countryJson, type)
                } catch (e: Exception) {
                    ArrayList<Any?>()
                }
                TraceLog.end("hotList_delegate\$lambda\$12", "com/talbetix/soulu/login/viewModel/PhoneCodeViewModel")
                list
            }

            else -> Router.getInstance()
                .build("/game_func/GameListDialogFragment")
                .navigation() as Fragment
        }
    }
}
