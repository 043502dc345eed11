package app.dispatch3

import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity

/**
 * Merged lambda taking no argument or one: [kind] selects what runs on [target].
 */
class DelegateFunction(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit, (Any?) -> Unit {

    override fun invoke() {
        when (kind) {
            23 -> {
                // The super-match dialog over the gift panel closed: the panel shows at full
                // strength again and the fragment lets go of the dialog.
                val fragment = target as GiftListDialogFragment
                fragment.binding?.giftContent?.alpha = 1f
                fragment.superMatchDialog = null
            }
            28 -> {
                // A hobby chip of the profile editor was tapped: the hobby picker opens.
                (target as ProfileEditActivity).changeHobby()
            }
            else -> Unit
        }
    }

    override fun invoke(value: Any?) {
        invoke()
    }
}
