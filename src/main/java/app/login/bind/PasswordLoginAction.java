/*
 * Turns a password login into a three-argument Kotlin callback. Each call launches
 * LoginByPasswordTask in the view model's coroutine scope with the stored account and the password
 * passed as the second argument, then returns Unit without waiting. The first and third arguments
 * are cast to Boolean and must be non-null, since getClass() throws on null, but nothing else
 * reads them.
 */
package app.login.bind;

import androidx.lifecycle.ViewModelKt;

import app.trace.TraceLog;

import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel;

import coroutine.CoroutineLauncher;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class PasswordLoginAction implements Function3<Object, Object, Object, Object> {

    public final PhoneLoginViewModel viewModel;

    public final String account;

    public PasswordLoginAction(PhoneLoginViewModel viewModel, String account) {
        this.viewModel = viewModel;
        this.account = account;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Boolean pwdVisible = (Boolean) obj;
        pwdVisible.getClass();
        // The password is passed to the task without a null check.
        String password = (String) obj2;
        Boolean checked = (Boolean) obj3;
        checked.getClass();
        TraceLog.beginTrace("loginByPassword$lambda$1", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        TraceLog.beginTrace("loginByPassword", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        PhoneLoginViewModel model = this.viewModel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, null,
                new LoginByPasswordTask(model, this.account, password, null), 3);
        TraceLog.endTrace("loginByPassword", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("loginByPassword$lambda$1", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel");
        return unit;
    }
}
