/*
 * Handles the email field's done action. It sends a click report, then, depending on the view
 * model's current type, either sends a verify code for a bind or unbind or starts email login or
 * signup.
 */
package app.lazyinit;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.soulu.login.fragment.EmailLoginSignFragment;
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel;

import app.trace.TraceLog;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final EmailLoginSignFragment fragment;

    public EmailEditorActionListener(EmailLoginSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        TraceLog.beginTrace("onEditorAction", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment$initView$4");
        // 6 is EditorInfo.IME_ACTION_DONE. Returning true consumes it, while any other action
        // returns false so the TextView's default handling runs.
        if (actionId == 6) {
            ReportBuilder builder = androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד("register_emailpage_click", "email_input", "next_step");
            // The report is sent before either request starts, with extra4 taken from the view
            // model.
            builder.extra4(this.fragment.getViewModel().getExtra4()).send();
            if (this.fragment.getViewModel().isBindOrUnbind(this.fragment.getViewModel().getType())) {
                this.fragment.getViewModel().sendVerifyCodeForThirdBindOrUnbind(this.fragment.getBinding().emailInput.getText());
            } else {
                PhoneLoginViewModel viewModelOf = this.fragment.getViewModel();
                Editable text = this.fragment.getBinding().emailInput.getText();
                // The login path takes the text as a String, null when the field has no Editable.
                // The bind path above passes the Editable itself.
                viewModelOf.emailLoginOrSignup(text != null ? text.toString() : null);
            }
            TraceLog.endTrace("onEditorAction", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment$initView$4");
            return true;
        }
        TraceLog.endTrace("onEditorAction", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment$initView$4");
        return false;
    }
}
