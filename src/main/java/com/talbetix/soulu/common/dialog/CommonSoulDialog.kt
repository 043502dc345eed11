/*
 * Gives CommonDialog and its builder a second class name. newDialog makes the base builder create
 * a CommonSoulDialog, so create and show can narrow their results by casting. The companion's
 * static functions only forward to the matching CommonDialog statics with the same arguments.
 */
package com.talbetix.soulu.common.dialog

import android.content.Context
import android.view.View
import com.talbetix.soulu.common.databinding.DialogCommonSoulBinding

/** The confirm dialog of [CommonDialog] under the name many screens build it with. */
class CommonSoulDialog(context: Context) : CommonDialog(context) {

    class Builder(context: Context?) : CommonDialog.Builder(context) {
        /**
         * Without this override the base builder would build a plain CommonDialog, and the casts
         * in create and show would fail.
         */
        override fun newDialog(context: Context): CommonDialog = CommonSoulDialog(context)

        /**
         * A nullable cast, so a null from the base create is passed back as null instead of
         * throwing.
         */
        override fun create(): CommonSoulDialog? = super.create() as CommonSoulDialog?

        override fun show(): CommonSoulDialog? = super.show() as CommonSoulDialog?
    }

    companion object {
        /**
         * Each function here passes its dialog and view straight to the CommonDialog function of
         * the same name.
         */
        @JvmStatic
        fun inflateBinding(dialog: CommonSoulDialog): DialogCommonSoulBinding = CommonDialog.inflateBinding(dialog)

        @JvmStatic
        fun onPositiveButtonClicked(dialog: CommonSoulDialog, v: View) = CommonDialog.onPositiveButtonClicked(dialog, v)

        @JvmStatic
        fun onPositiveButtonClickedDismiss(dialog: CommonSoulDialog, v: View) = CommonDialog.onPositiveButtonClickedDismiss(dialog, v)

        @JvmStatic
        fun onCancelClick(dialog: CommonSoulDialog, v: View) = CommonDialog.onCancelClick(dialog, v)

        @JvmStatic
        fun `onViewCreated$lambda$4`(dialog: CommonSoulDialog, v: View) = CommonDialog.`onViewCreated$lambda$4`(dialog, v)
    }
}
