package app.lazyinit

import android.view.View
import androidx.constraintlayout.core.widgets.analyzer.u5d0_2
import app.trace.TraceLog
import com.talbetix.soulu.login.databinding.FragmentVerifyCodeBinding
import com.talbetix.soulu.login.fragment.VerifyCodeForThirdBindFragment

class ResendCodeClickListener(val binding: FragmentVerifyCodeBinding, val fragment: VerifyCodeForThirdBindFragment, val isEmail: Boolean) : View.OnClickListener {
    override fun onClick(view: View) {
        TraceLog.beginTrace("onViewCreated\$lambda\$13\$lambda\$12", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment")
        binding.smsInput.let { smsInput ->
            smsInput.currentNumber.setLength(0)
            smsInput.invalidate()
        }
        fragment.viewModel.verifyCodeFragmentErrorMsg.value = null
        if (isEmail) {
            u5d0_2.ד("register_emailpage_click", "verify_code_input", "code_resend")
                .extra4(fragment.viewModel.getExtra4())
                .send()
            fragment.viewModel.sendVerifyCodeForEmail(fragment.loginType)
        } else {
            u5d0_2.ד("register_phonepage_click", "verify_code_input", "code_resend")
                .extra4(fragment.viewModel.getExtra4())
                .send()
            fragment.viewModel.sendVerifyCode(fragment.loginType)
        }
        val viewModel = fragment.viewModel
        if (viewModel.isBindOrUnbind(fragment.viewModel.type)) {
            binding.skipText.visibility = View.VISIBLE
        }
        fragment.viewModel.report("sms_resend_click", fragment.loginType.toString())
        TraceLog.endTrace("onViewCreated\$lambda\$13\$lambda\$12", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment")
    }
}
