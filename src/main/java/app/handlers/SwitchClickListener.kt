package app.handlers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.bus.UIBusServiceImpl
import app.config.AppConfig
import app.trace.TraceLog
import app.util.LanguageHelper
import com.talbetix.soulu.common.report.ReportBuilder

class SwitchClickListener(kind: Int) : View.OnClickListener {
    private val idx = kind

    override fun onClick(v: View?) {
        when (idx) {
            0 -> {
                val service = LanguageHelper.getUIBusService()!!
                TraceLog.begin("getRECHARGE_STATUS_DETAILS", "com/talbetix/soulu/common/config/CommonConfigKt")
                TraceLog.end("getRECHARGE_STATUS_DETAILS", "com/talbetix/soulu/common/config/CommonConfigKt")
                TraceLog.begin(
                    "_get_RECHARGE_STATUS_DETAILS_\$lambda\$17",
                    "com/talbetix/soulu/common/config/CommonConfigKt",
                )
                val url = "${AppConfig.scheme}://${AppConfig.getWapHostNew()}/order_record?h5_fullScreen=true"
                TraceLog.end(
                    "_get_RECHARGE_STATUS_DETAILS_\$lambda\$17",
                    "com/talbetix/soulu/common/config/CommonConfigKt",
                )
                (service as UIBusServiceImpl).dispatch(null, url)
            }
            1 -> {
                // Intentionally does nothing
            }
            2 -> {
                TraceLog.begin(
                    "initBottom\$lambda\$20\$lambda\$8",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment",
                )
                ReportBuilder()
                    .eventName("coin_seller_button_click")
                    .send()
                val service = LanguageHelper.getUIBusService()!!
                TraceLog.begin("getSETTING_COIN", "com/talbetix/soulu/common/config/CommonConfigKt")
                TraceLog.end("getSETTING_COIN", "com/talbetix/soulu/common/config/CommonConfigKt")
                TraceLog.begin("_get_SETTING_COIN_\$lambda\$19", "com/talbetix/soulu/common/config/CommonConfigKt")
                val url = "${AppConfig.scheme}://${AppConfig.getWapHostNew()}/coin_merchant?country=" +
                    "${LanguageHelper.getCountry()}&lang=${LanguageHelper.getLang()}"
                TraceLog.end("_get_SETTING_COIN_\$lambda\$19", "com/talbetix/soulu/common/config/CommonConfigKt")
                (service as UIBusServiceImpl).dispatch(null, url)
                TraceLog.end(
                    "initBottom\$lambda\$20\$lambda\$8",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment",
                )
            }
            3 -> {
                TraceLog.begin("initView\$lambda\$8", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment")
                val view = v!!
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    .let { it as InputMethodManager }
                    .hideSoftInputFromWindow(view.windowToken, 0)
                TraceLog.end("initView\$lambda\$8", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment")
            }
            else -> {
                // Only kinds 0, 2 and 3 are created (wallet, me page, email login); any other kind
                // does nothing.
            }
        }
    }
}
