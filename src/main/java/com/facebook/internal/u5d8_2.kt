package com.facebook.internal

import android.view.View
import app.bus.UIBusServiceImpl
import app.trace.TraceLog
import app.util.LanguageHelper
import util.ClickUtils

/**
 * Merged click actions (own code), chosen by kind. Kind 20 is the aristocracy mark of a user's
 * marks row: it opens the aristocracy page at the user's aristocracy level (the captured value).
 */
class u5d8_2(private val value: Any?, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            20 -> {
                val level = value as String?
                TraceLog.begin("bindMarkAndCLick\$lambda\$7", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
                if (!ClickUtils.isFastClick()) {
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, "soulu://soulu/wallet/AristocracyActivity?level=" + level)
                }
                TraceLog.end("bindMarkAndCLick\$lambda\$7", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
            }
        }
    }
}
