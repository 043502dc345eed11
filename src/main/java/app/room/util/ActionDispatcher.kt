/*
 * Runs one of several small operations, chosen by the opId fixed at construction, each time an
 * instance is invoked as a one-argument function, and returns that operation's result. Most
 * branches wrap their work in a TraceLog begin/end pair named by the same two strings, so every
 * return path has to reach the matching end call. Branches cast the argument to the type they
 * need, so an instance may only be handed values of that type. MessageFilterManager uses opId 0 in
 * its event subscriptions.
 */
package app.room.util

import androidx.paging.LoadStates
import app.config.AppConfig
import app.config.AppRateParam
import config.RechargeTimeManager
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.LanguageHelper
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.tencent.mars.xlog.Log

class ActionDispatcher(val opId: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        // Any opId without a branch below does nothing and returns Unit.
        return when (opId) {
            0 -> {
                // Only schedules the delayed follow-list load; the branch returns Unit at once
                // without waiting for it.
                MessageFilterManager.getFollowList()
                Unit
            }
            1 -> {
                TraceLog.beginTrace("getAccount", "com/talbetix/soulu/common/event/WalletUpdateEvent")
                TraceLog.endTrace("getAccount", "com/talbetix/soulu/common/event/WalletUpdateEvent")
                throw NullPointerException()
            }
            2 -> {
                // The argument must be the room id as a String; any other value, null included,
                // makes this cast throw.
                val roomId = it as String
                TraceLog.beginTrace("RANK_LIST\$lambda\$24", "com/talbetix/soulu/common/config/CommonConfigKt")
                val scheme = AppConfig.scheme
                val wapHost = AppRateParam.getWapHost()
                val country = LanguageHelper.getCountry()
                val language = LanguageHelper.getLang()
                // The parameters are joined as given, so for roomId 42 the address ends with
                // &roomId=42 after the country and language values.
                val url = "$scheme://$wapHost/new_gift_ranking_list?country=$country&lang=$language&roomId=$roomId"
                TraceLog.endTrace("RANK_LIST\$lambda\$24", "com/talbetix/soulu/common/config/CommonConfigKt")
                url
            }
            3 -> {
                TraceLog.beginTrace("initEventBus\$lambda\$0", "com/talbetix/soulu/common/config/RechargeTimeManager")
                val interval = RechargeTimeManager.retryIntervalSeconds
                // A negative interval skips starting the refresh interval; zero still starts it.
                if (interval >= 0L) {
                    RechargeTimeManager.startRefreshInterval(interval)
                }
                TraceLog.beginTrace("refreshRechargeView", "com/talbetix/soulu/common/config/RechargeTimeManager")
                // The recharge view is set up only once the coin list LiveData holds a value;
                // before that the inner trace just opens and closes.
                if (UserInfoService.getCoinListStateLiveData().value != null) {
                    RechargeTimeManager.initRechargeView(true)
                }
                // The inner refreshRechargeView trace is closed before the outer one, so the two
                // pairs stay nested.
                TraceLog.endTrace("refreshRechargeView", "com/talbetix/soulu/common/config/RechargeTimeManager")
                val unit = Unit
                TraceLog.endTrace("initEventBus\$lambda\$0", "com/talbetix/soulu/common/config/RechargeTimeManager")
                unit
            }
            4 -> {
                TraceLog.beginTrace("requestPath\$lambda\$1", "com/talbetix/soulu/common/flutter/svga/impl/SvgaApiImp")
                Log.i("SvgaApiImp", "flutter 已经收到空回调")
                val unit2 = Unit
                TraceLog.endTrace("requestPath\$lambda\$1", "com/talbetix/soulu/common/flutter/svga/impl/SvgaApiImp")
                unit2
            }
            5 -> {
                val seat = it as LantaRenSeatEntity
                TraceLog.beginTrace("onMicUserSeatIndexMap\$lambda\$6", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                val userId = seat.userId
                if (userId != null) {
                    // A null or blank userId yields null, so empty seats map to nothing; otherwise
                    // userId u7 at index 3 gives Pair(u7, 3).
                    val str = if (!userId.isBlank()) userId else null
                    if (str != null) {
                        val pair = Pair(str, seat.index)
                        TraceLog.endTrace("onMicUserSeatIndexMap\$lambda\$6", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                        return pair
                    }
                }
                TraceLog.endTrace("onMicUserSeatIndexMap\$lambda\$6", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                null
            }
            6 -> {
                TraceLog.beginTrace("subscribeEvents\$lambda\$19", "com/talbetix/soulu/common/relation/RelationDialogManager")
                val unit3 = Unit
                TraceLog.endTrace("subscribeEvents\$lambda\$19", "com/talbetix/soulu/common/relation/RelationDialogManager")
                unit3
            }
            7 -> {
                TraceLog.beginTrace("showAdminMenu\$lambda\$14\$lambda\$13\$lambda\$10\$lambda\$9", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                val unit4 = Unit
                TraceLog.endTrace("showAdminMenu\$lambda\$14\$lambda\$13\$lambda\$10\$lambda\$9", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                unit4
            }
            // Returns only the refresh part of the given LoadStates.
            8 -> (it as LoadStates).refresh
            else -> Unit
        }
    }
}
