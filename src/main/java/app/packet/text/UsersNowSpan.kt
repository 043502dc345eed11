package app.packet.text

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.talbetix.soulu.common.packet.LordeNiaSentFragment

/**
 * Clickable text span that, when tapped, sets the view model's fUsers to the value of getUsersNow,
 * and draws itself in a fixed color with no underline.
 */
class UsersNowSpan(private val fragment: LordeNiaSentFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.viewModel.setFUsers(fragment.viewModel.getUsersNow())
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#749BFF")
    }
}
