/*
 * Click action for a game item. When the limit flag is set it shows a toast with the limit
 * message; otherwise it dispatches the stored route through the UI bus service. Either branch is
 * bracketed by trace calls.
 */
package app.cylalix

import app.bus.UIBusServiceImpl
import app.trace.TraceLog
import app.user.model.GameItem
import app.util.LanguageHelper
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.ResourceHelper
import kotlin.jvm.functions.Function0

/**
 * 游戏 item 点击动作：
 * - 有限制 → Toast 提示限制文案
 * - 无限制 → 通过 UIBusService 路由
 *
 * @param showLimitText 是否显示限制文案
 * @param gameItem 游戏数据
 * @param route 路由路径
 */
class GameLimitTextAction(private val showLimitText: Boolean, private val gameItem: GameItem, private val route: String) : Function0<Unit> {
    override fun invoke() {
        TraceLog.beginTrace("bindViewGameItem\$lambda\$50\$lambda\$49\$lambda\$48", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
        if (showLimitText) {
            // Only a positive lockStatus becomes the format argument, e.g. 3 gives "3"; null, zero
            // or negative values fall back to an empty argument.
            val limit = gameItem.lockStatus?.takeIf { it > 0 }?.toString() ?: ""
            ToastHelper.showText(ResourceHelper.getStr(R.string.gamecenter_limit_txt3, limit))
        } else {
            (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, route)
        }
        TraceLog.endTrace("bindViewGameItem\$lambda\$50\$lambda\$49\$lambda\$48", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
    }
}
