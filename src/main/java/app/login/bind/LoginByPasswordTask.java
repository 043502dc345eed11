package app.login.bind;

import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body PasswordLoginAction launches in the view model's scope: one phone and
 * password login with the HTProtect token, run by loginByPasswordCoroutine.
 */
public final class LoginByPasswordTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final PhoneLoginViewModel viewModel;

    private final String password;

    private final String token;

    public LoginByPasswordTask(PhoneLoginViewModel viewModel, String password, String token, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.password = password;
        this.token = token;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return LoginByPasswordCoroutineKt.loginByPasswordCoroutine(viewModel, password, token, continuation);
    }
}
