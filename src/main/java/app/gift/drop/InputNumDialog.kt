/*
 * Shows a themed dialog with one text field for a number, wiring the field's watcher, the confirm
 * button, the outside area and the input panel to handlers built with this dialog. The field takes
 * focus on every show, and listener holds an optional InputCallback whose onNumberEntered takes
 * the text, possibly null.
 */
package app.gift.drop

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.lazyinit.SwitchClickListener
import com.talbetix.soulu.R
import com.tencent.qcloud.tuikit.tuichat.ui.page.ClickHandler
import torsavel.ConfirmClickListener

class InputNumDialog(context: Context) : Dialog(context, R.style.NumInputDialog) {

    var listener: InputCallback? = null

    interface InputCallback {
        fun onNumberEntered(number: String?)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        super.show()
        // Focus is requested after super.show() on each show, so typing goes straight to the
        // field.
        editText.requestFocus()
    }

    val editText: EditText

    init {
        setContentView(R.layout.tt_trtcvoiceroom_dialog_input_num)
        // The cast throws if the view is missing or is not an EditText.
        editText = findViewById<View>(R.id.et_input_message) as EditText
        var imm: InputMethodManager =
            editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        // Flags 0 asks for the keyboard with no extra options; this runs in the constructor,
        // before the dialog is shown.
        imm.showSoftInput(editText, 0)
        editText.addTextChangedListener(InputNumDialogTextWatcher(this))
        findViewById<View>(R.id.confrim_btn)
            .setOnClickListener(ConfirmClickListener(this, 1))

        (findViewById<View>(R.id.rl_outside_view) as RelativeLayout)
            .setOnClickListener(SwitchClickListener(this, 4))

        val inputView = findViewById<View>(R.id.rl_inputdlg_view) as LinearLayout
        inputView.addOnLayoutChangeListener(InputNumDialogLayoutChangeListener())
        inputView.setOnClickListener(ClickHandler(this, 25))
    }
}
