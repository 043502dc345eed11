package titlebar

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import app.statusbar.UiHelper

/** Shows the title bar fragment in the activity's R.id.title_bar container (see UiHelper). */
@JvmOverloads
fun FragmentActivity.showActivityTitleBar(
    title: String? = null,
    titleColor: Int = Color.BLACK,
    bgColor: Int? = null,
    showBack: Boolean = true,
) {
    UiHelper.showActivityTitleBar(this, title, titleColor, bgColor, showBack)
}

/** The same, with the activity passed as the first argument. */
@JvmName("showActivityTitleBarOf")
@JvmOverloads
fun showActivityTitleBar(
    activity: FragmentActivity,
    title: String? = null,
    titleColor: Int = Color.BLACK,
    bgColor: Int? = null,
    showBack: Boolean = true,
) {
    UiHelper.showActivityTitleBar(activity, title, titleColor, bgColor, showBack)
}

/** The activity's title bar on a white background, with the back button. */
fun FragmentActivity.whiteBar(title: String?) {
    UiHelper.showActivityTitleBar(this, title, Color.BLACK, null, true)
}
