package filters

import android.view.View
import app.ui.misc.AdvancePopupMenu
import com.talbetix.func.lantaren.ui.mic.MicManagerFragment

/**
 * An item of the mic manager's filter menu: kind 7 (VIP) switches the list to type 2 and closes
 * the menu.
 */
class FilterItemClickListener(
    private val kind: Int,
    private val fragment: Any,
    private val popup: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            else -> {
                val micManager = fragment as MicManagerFragment
                micManager.applicationsFragment.updateType(2)
                (popup as AdvancePopupMenu).dismiss()
            }
        }
    }
}
