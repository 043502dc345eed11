package app.statusbar

import android.graphics.Color
import androidx.fragment.app.Fragment

/** Shows the title bar fragment in this fragment's R.id.title_bar container (see UiHelper). */
@JvmOverloads
@JvmName("showTitleBarOn")
fun Fragment.showTitleBar(
    title: String?,
    titleColor: Int = Color.BLACK,
    bgColor: Int? = Color.TRANSPARENT
) {
    UiHelper.showTitleBar(this, title, titleColor, bgColor)
}
