/*
 * Runs the fragment's password check both when the input view reports completion and on submit;
 * length changes are ignored.
 */
package app.room.ui

import com.talbetix.func.lantaren.ui.setting.PasswordCheckFragment
import com.talbetix.ui_component.widget.SmsInputView

class PasswordCheckCallback(private val fragment: PasswordCheckFragment) : SmsInputView.InputListener {

    override fun onLengthChanged(length: Int) {}

    override fun onInputComplete(str: CharSequence) {
        fragment.verifyPsw()
    }

    override fun onSubmit() {
        fragment.verifyPsw()
    }
}
