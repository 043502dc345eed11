package titlebar

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.statusbar.UiHelper

/** Shows the title bar fragment in the fragment's R.id.title_bar container (see UiHelper). */
@JvmOverloads
@JvmName("showTitleBarOn")
fun Fragment.showTitleBar(
    title: String?,
    titleColor: Int = Color.BLACK,
    bgColor: Int? = Color.TRANSPARENT
) {
    UiHelper.showTitleBar(this, title, titleColor, bgColor)
}

/** The same, with the fragment passed as the first argument. */
@JvmOverloads
fun showTitleBar(
    fragment: Fragment,
    title: String?,
    titleColor: Int = Color.BLACK,
    bgColor: Int? = Color.TRANSPARENT
) {
    fragment.showTitleBar(title, titleColor, bgColor)
}
