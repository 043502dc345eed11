package dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Shows dialog fragments on an activity, allowing state loss. */
object DialogManager {

    @JvmStatic
    fun show(activity: FragmentActivity, dialog: DialogFragment, tag: String?) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.supportFragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
    }
}
