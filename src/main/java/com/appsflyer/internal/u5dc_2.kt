package com.appsflyer.internal

import android.support.v4.media.session.u5d4
import app.trace.TraceLog
import app.welvotia.FloatBallManager

/**
 * The code's merged delayed tasks that capture nothing, chosen by kind: 3 reports that the app
 * rating popup was shown (AppRateDialog posts it 600 ms after its view is set up); 4 stops the
 * floating call service (WelvoTiaService posts it 65 s after a type 2 call starts).
 */
class u5dc_2(@JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                u5d4.ה(
                    "onViewCreated\$lambda\$7",
                    "com/talbetix/soulu/common/appscore/AppRateDialog",
                    "push_review_pop"
                ).send()
                TraceLog.endTrace("onViewCreated\$lambda\$7", "com/talbetix/soulu/common/appscore/AppRateDialog")
            }
            4 -> FloatBallManager.stopFloatService()
        }
    }
}
