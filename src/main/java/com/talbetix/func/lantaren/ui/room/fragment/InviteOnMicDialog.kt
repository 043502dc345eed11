/*
 * Overrides dialog creation: it gets the base AppCompat dialog and requests FEATURE_NO_TITLE on
 * its window before any content is set.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment

class InviteOnMicDialog : AppCompatDialogFragment()
{
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        throw NullPointerException()
    }
}
