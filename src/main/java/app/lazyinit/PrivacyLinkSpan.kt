/*
 * A clickable span that, on tap, sends the privacy-policy value from AppConfig through the
 * application's UI bus, and draws its text as black underlined text.
 */
package app.lazyinit

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.config.AppConfig
import app.trace.TraceLog

class PrivacyLinkSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        TraceLog.beginTrace("onClick", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$3")
        val context = BaseApplication.context
        val uiBus = BaseApplication.AppHolder.fetchUIBus()
        val configValue = AppConfig.getPrivacyPolicy()
        (uiBus as UIBusServiceImpl).dispatch(null, configValue)
        TraceLog.endTrace("onClick", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$3")
    }

    override fun updateDrawState(ds: TextPaint) {
        TraceLog.beginTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$3")
        // Order matters: ClickableSpan.updateDrawState sets the link colour and underline, and the
        // lines after it override the colour to black.
        super.updateDrawState(ds)
        ds.color = Color.BLACK
        ds.isUnderlineText = true
        TraceLog.endTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$3")
    }
}
