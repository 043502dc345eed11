/*
 * Observer that mirrors the view model's loading flag onto the password screen's login button,
 * passing each emitted Boolean to setLoading.
 */
package app.lazyinit;

import androidx.lifecycle.Observer;

import com.talbetix.soulu.login.fragment.EnterPasswordFragment;

import app.trace.TraceLog;

public final class PasswordLoadingObserver implements Observer {
    public final EnterPasswordFragment fragment;

    public PasswordLoadingObserver(EnterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast expects a Boolean; a null value is passed on unchanged.
        Boolean loading = (Boolean) obj;
        TraceLog.beginTrace("onViewCreated$lambda$7$lambda$6", "com/talbetix/soulu/login/fragment/EnterPasswordFragment");
        fragment.getBinding().loginButton.setLoading(loading);
        TraceLog.endTrace("onViewCreated$lambda$7$lambda$6", "com/talbetix/soulu/login/fragment/EnterPasswordFragment");
    }
}
