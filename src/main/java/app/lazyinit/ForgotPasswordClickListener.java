/*
 * Works in three steps on one click. First an analytics event chosen by the constructor flag is
 * sent, then the view model opens the code screen and sends a code, and a final report goes
 * through the view model.
 */
package app.lazyinit;

import android.view.View;

import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.soulu.login.fragment.EnterPasswordFragment;
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel;

import app.trace.TraceLog;

/**
 * Reports the forgot-password click, then opens the password reset's code screen (page type 2).
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {
    /**
     * Picks only which report event is sent. The code channel is chosen separately, from
     * viewModel.isEmail() at click time, so the two can differ.
     */
    public final boolean isEmail;
    public final EnterPasswordFragment fragment;

    public ForgotPasswordClickListener(boolean isEmail, EnterPasswordFragment fragment) {
        this.isEmail = isEmail;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TraceLog.beginTrace("onViewCreated$lambda$4$lambda$2", "com/talbetix/soulu/login/fragment/EnterPasswordFragment");
        if (isEmail) {
            new ReportBuilder().eventName("register_emailpage_click").extra1("pw_input").extra2("forgot_pw").refer("old_login").extra4(fragment.getViewModel().getExtra4()).send();
        } else {
            new ReportBuilder().eventName("register_phonepage_click").extra1("pw_input").extra2("forgot_pw").refer("old_login").extra4(fragment.getViewModel().getExtra4()).send();
        }
        PhoneLoginViewModel viewModel = fragment.getViewModel();
        TraceLog.beginTrace("forgotPassword", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        // The reset's code screen (page type 2) opens and its code goes out; the flow keeps its own
        // type (2 is the phone bind flow).
        viewModel.openVerifyCode(2);
        // Email accounts get the code by email and others by the phone route; both pass the same
        // page type.
        if (viewModel.isEmail()) {
            viewModel.sendVerifyCodeForEmail(2);
        } else {
            viewModel.sendVerifyCode(2);
        }
        TraceLog.endTrace("forgotPassword", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        // Sent after the code request, with all five further arguments null.
        fragment.getViewModel().report("password_forget_click", null, null, null, null, null);
        TraceLog.endTrace("onViewCreated$lambda$4$lambda$2", "com/talbetix/soulu/login/fragment/EnterPasswordFragment");
    }
}
