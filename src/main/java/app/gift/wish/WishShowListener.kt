/*
 * Marks the showing of the wish delete confirmation dialog as a trace span that ends right after
 * it begins.
 */
package app.gift.wish

import android.content.DialogInterface
import app.trace.TraceLog

/** Show lambda of the wish delete confirmation; it only traces. */
class WishShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The label differs from the dismiss listener's only in its last part, so the show and
        // dismiss spans stay apart.
        TraceLog.beginTrace("adapter_delegate\$lambda\$16\$lambda\$14\$lambda\$13", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
        TraceLog.endTrace("adapter_delegate\$lambda\$16\$lambda\$14\$lambda\$13", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
    }
}
