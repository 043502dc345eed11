package com.talbetix.soulu.login.act

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

/** Shows a phone-login error message (argument "param1") with one button that closes it. */
class PhoneLoginErrorMessageDialogFragment : AppCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString("param1"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
