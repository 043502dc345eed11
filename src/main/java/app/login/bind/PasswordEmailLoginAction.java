/*
 * Turns an email password login into a three-argument Kotlin callback. When invoked with a
 * password-visibility flag, the password and a checked flag, it launches
 * LoginByPasswordForEmailTask in the view model's coroutine scope, using the stored account and
 * the given password. It returns Unit at once while the task runs asynchronously. Both Boolean
 * arguments must be non-null, because getClass() on them throws on null, but their values are
 * otherwise unused.
 */
package app.login.bind;

import androidx.lifecycle.ViewModelKt;

import app.trace.TraceLog;

import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel;

import coroutine.CoroutineLauncher;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class PasswordEmailLoginAction implements Function3<Object, Object, Object, Object> {

    public final PhoneLoginViewModel viewModel;

    public final String account;

    public PasswordEmailLoginAction(PhoneLoginViewModel viewModel, String account) {
        this.viewModel = viewModel;
        this.account = account;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Boolean pwdVisible = (Boolean) obj;
        pwdVisible.getClass();
        // The password is not null-checked and goes to the task as given.
        String password = (String) obj2;
        Boolean checked = (Boolean) obj3;
        checked.getClass();
        TraceLog.beginTrace("loginByPasswordForEmail$lambda$2", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        TraceLog.beginTrace("loginByPasswordForEmail", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        PhoneLoginViewModel model = this.viewModel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, null,
                new LoginByPasswordForEmailTask(model, this.account, password, null), 3);
        TraceLog.endTrace("loginByPasswordForEmail", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("loginByPasswordForEmail$lambda$2", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        return unit;
    }
}
