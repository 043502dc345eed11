/*
 * Handles a dialog click by the type code given at construction: type 0 closes the dialog and its
 * host fragment, type 1 closes the dialog and finishes an activity, and other types call launch on
 * a fragment's photoManager.
 */
package com.talbetix.game

import android.content.DialogInterface
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomFragment
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationActivity
import app.trace.TraceLog

class DialogClickListener(
    private val target: Any,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> (target as GameDialogFragment).run {
                // The !! needs a non-null dialog here, while type 1 just skips the dismiss on
                // null.
                dialog!!.dismiss()
                dismissAllowingStateLoss()
            }

            1 -> (target as AvatarAuthenticationActivity).run {
                TraceLog.begin("handleBackPressed\$lambda\$4", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
                dialog?.dismiss()
                finish()
                TraceLog.end("handleBackPressed\$lambda\$4", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
            }

            else -> (target as CreateOrEditRoomFragment).run {
                // Index 0 launches with type 2 and any other index with type 1; a null
                // photoManager does nothing.
                if (which == 0) {
                    photoManager?.launch(type = 2)
                } else {
                    photoManager?.launch(type = 1)
                }
            }
        }
    }
}
