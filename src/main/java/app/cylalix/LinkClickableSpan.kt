/*
 * Clickable span that opens customer service when tapped, whatever its type. The type only picks
 * the styling: 0 draws underlined text in a fixed hex color, and any other value draws underlined
 * black text after the default link style.
 */
package app.cylalix

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.session.UserInfoService

class LinkClickableSpan(val type: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (type == 0) {
            UserInfoService.openCustomerService()
        } else {
            UserInfoService.openCustomerService()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        if (type == 0) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = Color.parseColor("#333333")
        } else {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = Color.BLACK
        }
    }
}
