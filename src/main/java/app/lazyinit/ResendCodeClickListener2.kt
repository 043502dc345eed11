/*
 * Handles a tap on the resend-code control: it empties the typed code, clears the shown error, and
 * sends a new code by email or by phone depending on isEmailMode. Each branch also sends a click
 * event before the request, and a resend report follows.
 */
package app.lazyinit

import android.view.View
import androidx.constraintlayout.core.widgets.analyzer.u5d0_2
import app.trace.TraceLog
import com.talbetix.soulu.login.databinding.FragmentVerifyCodeBinding
import com.talbetix.soulu.login.fragment.VerifyCodeFragment
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel

class ResendCodeClickListener2(
    val binding: FragmentVerifyCodeBinding,
    val fragment: VerifyCodeFragment,
    val isEmailMode: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        TraceLog.beginTrace("onViewCreated\$lambda\$15\$lambda\$13", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
        // Clear the entered code and redraw the input
        binding.smsInput.currentNumber.setLength(0)
        binding.smsInput.invalidate()
        // Setting null clears any error shown for the previous code.
        fragment.viewModel.verifyCodeFragmentErrorMsg.value = null
        // isEmailMode picks both the event name and which send method runs; the refer and extra4
        // values are the same in both branches.
        if (isEmailMode) {
            u5d0_2.ד("register_emailpage_click", "verify_code_input", "code_resend")
                .refer(fragment.refer)
                .extra4(fragment.viewModel.getExtra4())
                .send()
            fragment.viewModel.sendVerifyCodeForEmail(fragment.pageType)
        } else {
            u5d0_2.ד("register_phonepage_click", "verify_code_input", "code_resend")
                .refer(fragment.refer)
                .extra4(fragment.viewModel.getExtra4())
                .send()
            fragment.viewModel.sendVerifyCode(fragment.pageType)
        }
        // Only ever makes the skip text visible here; nothing in this handler hides it again.
        if (fragment.viewModel.isBindOrUnbind(fragment.viewModel.type)) {
            binding.skipText.visibility = View.VISIBLE
        }
        fragment.viewModel.report("sms_resend_click", fragment.pageType.toString())
        TraceLog.endTrace("onViewCreated\$lambda\$15\$lambda\$13", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
    }
}
