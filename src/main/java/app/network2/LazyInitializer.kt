/*
 * Packs several no-argument callbacks into one Function0 whose branch is fixed by caseIndex at
 * construction. Each invoke runs its branch afresh: some build a new object, some only record a
 * trace or send a report and return Unit, one returns a constant array, and the default picks a
 * period string. Most branches wrap their work in TraceLog.beginTrace and endTrace with the same
 * name and path pair, so the two calls stay matched.
 */
package app.network2

import app.analytics.LoginChannel
import com.talbetix.soulu.common.report.ReportBuilder
import app.config.RemoteConfig
import pigeon.OpenRouterApiPigeonCodec as OpenRouterApiCodec
import app.session.UserInfoService
import app.trace.TraceLog
import com.talbetix.soulu.common.packet.list.list.LordeNiaDataListAdapter
import com.talbetix.soulu.login.act.UnbindViewModel
import com.talbetix.wallet.viewmodel.RecentPurchaseViewModel

// 按 caseIndex 分派的多个无参 lambda：延迟创建的实例、空回调和常量
class LazyInitializer(val caseIndex: Int) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Nothing is cached here; a caller that needs one shared instance must keep the result itself,
     * for example behind a lazy delegate.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // Builds a separate ApiDns, not the ApiDns.INSTANCE object.
            0 -> {
                TraceLog.beginTrace("INSTANCE_delegate\$lambda\$2", "com/talbetix/soulu/common/network/ApiDns")
                val result = ApiDns()
                TraceLog.endTrace("INSTANCE_delegate\$lambda\$2", "com/talbetix/soulu/common/network/ApiDns")
                return result
            }
            1 -> {
                TraceLog.beginTrace("bindContent\$lambda\$10\$lambda\$8", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
                TraceLog.endTrace("bindContent\$lambda\$10\$lambda\$8", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
                return Unit
            }
            2 -> {
                TraceLog.beginTrace("codec_delegate\$lambda\$0", "com/talbetix/soulu/common/flutter/pigeons/OpenRouterApi\$Companion")
                val result = OpenRouterApiCodec()
                TraceLog.endTrace("codec_delegate\$lambda\$0", "com/talbetix/soulu/common/flutter/pigeons/OpenRouterApi\$Companion")
                return result
            }
            3 -> {
                TraceLog.beginTrace("dataAdapter_delegate\$lambda\$2", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment")
                val result = LordeNiaDataListAdapter()
                TraceLog.endTrace("dataAdapter_delegate\$lambda\$2", "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment")
                return result
            }
            4 -> {
                TraceLog.beginTrace("onEmailClick\$lambda\$25", "com/talbetix/soulu/login/act/LoginActivity")
                // Reports an email login channel click tagged with the action parameter "no_net".
                ReportBuilder().eventName("register_loginchannel_click")
                    .extra1(LoginChannel.EMAIL.value)
                    .actionParam("no_net")
                    .send()
                TraceLog.endTrace("onEmailClick\$lambda\$25", "com/talbetix/soulu/login/act/LoginActivity")
                return Unit
            }
            5 -> {
                TraceLog.beginTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/login/act/UnbindActivity")
                val result = UnbindViewModel.Factory()
                TraceLog.endTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/login/act/UnbindActivity")
                return result
            }
            // Unlike the other branches that build objects, this one records no trace.
            6 -> {
                return RecentPurchaseViewModel.Factory()
            }
            7 -> {
                TraceLog.beginTrace("bind\$lambda\$10\$lambda\$5\$lambda\$4", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
                TraceLog.endTrace("bind\$lambda\$10\$lambda\$5\$lambda\$4", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
                return Unit
            }
            8 -> {
                // A new array on every call, so one caller changing it does not affect another.
                return floatArrayOf(0.0f, 0.0f, 0.021f, 0.427f, 1.0f)
            }
            else -> {
                // Any index outside 0 to 8 lands here. A missing user, area or config map gives
                // "month"; otherwise the area's config value decides, so "week" yields "week" and
                // any other value yields "month".
                val result = UserInfoService.getUserInfo()?.area?.let {
                    if (RemoteConfig.getStringConfigMap()?.get(it) == "week") "week" else "month"
                } ?: "month"
                return result
            }
        }
    }
}
