package app.friends.ui

import android.app.Dialog
import android.content.DialogInterface
import android.widget.EditText
import com.talbetix.soulu.R

/**
 * Confirm button of the add-friend dialog (action 0): hands the greeting typed in the dialog's
 * text field to [target], a one-argument function, and closes the dialog.
 */
class ConfirmClickListener(private val target: Any, private val action: Int) : DialogInterface.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                val text = (dialog as? Dialog)?.findViewById<EditText>(R.id.et_announce)?.text?.toString().orEmpty()
                (target as (Any?) -> Any?).invoke(text)
                dialog?.dismiss()
            }
        }
    }
}
