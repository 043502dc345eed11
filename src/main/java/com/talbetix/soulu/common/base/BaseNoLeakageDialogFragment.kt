/*
 * Builds its dialog as a NoLeakageDialog with the fragment's theme when a context is attached, and
 * otherwise falls back to the base dialog.
 */
package com.talbetix.soulu.common.base

import android.app.Dialog
import android.os.Bundle
import app.dialog.NoLeakageDialog

open class BaseNoLeakageDialogFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (context != null) {
            NoLeakageDialog(requireContext(), theme)
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }
}
