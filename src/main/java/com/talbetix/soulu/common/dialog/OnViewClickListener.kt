package com.talbetix.soulu.common.dialog

import android.view.View

/** Click on a view of a [CustomViewDialog]'s custom layout; the dialog is handed along. */
fun interface OnViewClickListener {
    fun onClick(view: View, dialog: CustomViewDialog?)
}
