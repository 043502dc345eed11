/*
 * Marks the closing of the wish delete confirmation dialog as a trace span that ends right after
 * it begins.
 */
package app.gift.wish

import android.content.DialogInterface
import app.trace.TraceLog

/** Dismiss lambda of the wish delete confirmation; it only traces. */
class WishDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Begin and end carry the same label and class path, so a tracer can pair them into one
        // span.
        TraceLog.beginTrace("adapter_delegate\$lambda\$16\$lambda\$14\$lambda\$12", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
        TraceLog.endTrace("adapter_delegate\$lambda\$16\$lambda\$14\$lambda\$12", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
    }
}
