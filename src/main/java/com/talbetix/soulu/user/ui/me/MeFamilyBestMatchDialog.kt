package com.talbetix.soulu.user.ui.me

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.talbetix.soulu.R

/** Tells a family member of the me page that the family may spend as its best match. */
class MeFamilyBestMatchDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.me_family_best_match)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        @JvmStatic
        fun newInstance(): MeFamilyBestMatchDialog = MeFamilyBestMatchDialog()
    }
}
