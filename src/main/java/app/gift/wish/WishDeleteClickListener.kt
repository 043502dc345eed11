/*
 * Confirms a wish deletion: asks the fragment's view model to delete the captured wish, records a
 * tracking event, then dismisses the dialog.
 */
package app.gift.wish

import android.content.DialogInterface
import com.talbetix.soulu.calvofen.data.Wish
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet

class WishDeleteClickListener(
    private val fragment: WishListFragmentBottomSheet,
    private val data: Wish
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.deleteWish(data)
        EventTracker.track("delete_confirm", "6")
        dialog.dismiss()
    }
}
