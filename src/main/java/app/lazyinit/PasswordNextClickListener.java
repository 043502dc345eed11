/*
 * Next-button handler on the password screen. It clears the old error, reports the click and marks
 * loading. Then it asks HTProtectHelper for a token and hands the typed password to the login
 * action given to getToken. The email and phone paths differ in the report event, in the extra
 * password_next report on the phone path, and in the action class used.
 */
package app.lazyinit;

import android.view.View;

import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.soulu.login.databinding.FragmentEnterPasswordBinding;
import com.talbetix.soulu.login.fragment.EnterPasswordFragment;
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel;
import com.talbetix.ui_component.widget.PasswordEditText;

import app.login.bind.PasswordEmailLoginAction;

import app.login.bind.PasswordLoginAction;

import app.util.HTProtectHelper;

import app.trace.TraceLog;

public final class PasswordNextClickListener implements View.OnClickListener {
    public final boolean isEmail;
    public final EnterPasswordFragment fragment;
    /**
     * Binding passed in at construction; only its password input is read, at click time.
     */
    public final FragmentEnterPasswordBinding binding;

    public PasswordNextClickListener(EnterPasswordFragment fragment, boolean isEmail, FragmentEnterPasswordBinding binding) {
        this.fragment = fragment;
        this.isEmail = isEmail;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        PasswordEditText passwordInput = binding.passwordInput;
        TraceLog.beginTrace("onViewCreated$lambda$4$lambda$1", "com/talbetix/soulu/login/fragment/EnterPasswordFragment");
        // setValue applies at once on the calling thread, so the previous error is gone before the
        // new attempt starts.
        fragment.getViewModel().getEnterPasswordFragmentErrorMsg().setValue(null);
        if (isEmail) {
            new ReportBuilder().eventName("register_emailpage_click").extra1("pw_input").extra2("next_step").refer("old_login").extra4(fragment.getViewModel().getExtra4()).send();
            PhoneLoginViewModel viewModel = fragment.getViewModel();
            CharSequence text = passwordInput.getText();
            // Null when the field holds no text object. The action gets the password as it stands
            // at this click.
            String password = text != null ? text.toString() : null;
            TraceLog.beginTrace("loginByPasswordForEmail", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
            // postValue queues the change for the main thread, so the loading state appears after
            // this click returns rather than at once.
            viewModel.getEnterPasswordFragmentIsLoading().postValue(Boolean.TRUE);
            HTProtectHelper.init();
            // init runs before every token request. The password travels inside the action object
            // passed to getToken, which is where login continues.
            HTProtectHelper.getToken("YOUR_BUSINESS_ID", "1", new PasswordEmailLoginAction(viewModel, password));
            TraceLog.endTrace("loginByPasswordForEmail", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        } else {
            new ReportBuilder().eventName("register_phonepage_click").extra1("pw_input").extra2("next_step").refer("old_login").extra4(fragment.getViewModel().getExtra4()).send();
            PhoneLoginViewModel viewModel2 = fragment.getViewModel();
            CharSequence text2 = passwordInput.getText();
            String password2 = text2 != null ? text2.toString() : null;
            TraceLog.beginTrace("loginByPassword", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
            viewModel2.getEnterPasswordFragmentIsLoading().postValue(Boolean.TRUE);
            // Only the phone path sends this extra report, after loading is marked and before the
            // token request.
            viewModel2.report("password_next", null, null, null, null, null);
            HTProtectHelper.init();
            HTProtectHelper.getToken("YOUR_BUSINESS_ID", "1", new PasswordLoginAction(viewModel2, password2));
            TraceLog.endTrace("loginByPassword", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        }
        TraceLog.endTrace("onViewCreated$lambda$4$lambda$1", "com/talbetix/soulu/login/fragment/EnterPasswordFragment");
    }
}
