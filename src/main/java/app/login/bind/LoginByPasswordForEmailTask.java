package app.login.bind;

import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body PasswordEmailLoginAction launches in the view model's scope: one email and
 * password login with the HTProtect token, run by LoginByEmailPasswordSuspend.
 */
public final class LoginByPasswordForEmailTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final PhoneLoginViewModel viewModel;

    private final String password;

    private final String token;

    public LoginByPasswordForEmailTask(PhoneLoginViewModel viewModel, String password, String token, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.password = password;
        this.token = token;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return LoginByEmailPasswordSuspend.INSTANCE.invoke(viewModel, password, token, continuation);
    }
}
