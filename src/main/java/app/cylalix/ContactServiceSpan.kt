/*
 * Clickable span that opens customer service when tapped and draws its text underlined in a fixed
 * color on top of the default link style.
 */
package app.cylalix

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.session.UserInfoService

class ContactServiceSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        UserInfoService.openCustomerService()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = Color.parseColor("#333333")
    }
}
