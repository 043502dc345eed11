package actions

import com.talbetix.func.lantaren.ui.setting.type.RoomTypeChangetFragment

/**
 * The code's merged callbacks told how a dialog closed ("Confirm" or "Close") and with what,
 * chosen by kind for the fragment that opened the dialog.
 */
class FragmentAction(private val fragment: Any, private val kind: Int) : (String, String) -> Unit {
    override fun invoke(action: String, ids: String) {
        when (kind) {
            14 -> {
                // The star-user dialog of a room type: a confirm submits the type with the chosen
                // users; closing it leaves the type unchanged.
                val typeFragment = fragment as RoomTypeChangetFragment
                if (action == "Confirm") {
                    typeFragment.submitSettings(RoomTypeChangetFragment.splitByComma(ids))
                }
            }
        }
    }
}
