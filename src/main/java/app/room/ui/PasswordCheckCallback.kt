package app.room.ui

import com.talbetix.func.lantaren.ui.setting.PasswordCheckFragment
import com.talbetix.ui_component.widget.SmsInputView

class PasswordCheckCallback(private val fragment: PasswordCheckFragment) : SmsInputView.SmsInputListener {

    /**
     * Length changes need no action; only completion or submit verify.
     */
    override fun onLengthChanged(length: Int) {}

    /**
     * Completing the input and submitting both run the same verification.
     */
    override fun onInputComplete(code: CharSequence) {
        fragment.verifyPassword()
    }

    override fun onSubmit() {
        fragment.verifyPassword()
    }
}
