/*
 * Click listener shared by two buttons of the login-failed guidance dialog, with the branch chosen
 * by the type given at construction. Type 0 runs the quick-login path, and any other value runs
 * the email path. Both paths pass two callbacks built around the same fragment to the fragment's
 * checkNetworkAvailable. Each call is wrapped in nested trace pairs that are closed in reverse
 * order.
 */
package app.lazyinit;

import android.view.View;

import app.binding.LazyDelegateInvoker;
import app.dispatch.LazyBindingDelegate;
import app.trace.TraceLog;
import app.viewbinding.lazy.DeferredUiProvider;
import androidx.activity.u5d1_2;

import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment;

import java.util.HashMap;

public final class LoginFailedGuidanceClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, including unexpected ones, takes the email branch.
     */
    public final int type;

    public final LoginFailedGuidanceDialogFragment fragment;

    public LoginFailedGuidanceClickListener(LoginFailedGuidanceDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFailedGuidanceDialogFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                HashMap<String, Integer> map = LoginFailedGuidanceDialogFragment.obtainCodeCounts;
                TraceLog.beginTrace("initRoundViews$lambda$26$lambda$14",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                TraceLog.beginTrace("onQuickLoginClick",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                // Both callbacks hold the fragment, so whichever one checkNetworkAvailable runs
                // acts on this dialog. The end traces fire when that call returns, so they do not
                // cover any callback it runs later.
                fragment.checkNetworkAvailable(new LazyBindingDelegate(fragment, 25), new LazyDelegateInvoker(fragment, 25));
                TraceLog.endTrace("onQuickLoginClick",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                TraceLog.endTrace("initRoundViews$lambda$26$lambda$14",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                return;
            }
            default: {
                HashMap<String, Integer> map = LoginFailedGuidanceDialogFragment.obtainCodeCounts;
                TraceLog.beginTrace("initBarViews$lambda$13$lambda$11",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                TraceLog.beginTrace("onEmailClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                // Same shape as the quick-login branch, but with a different pair of
                // fragment-bound callbacks; the traces close in reverse of their opening order.
                fragment.checkNetworkAvailable(new DeferredUiProvider(fragment, 1), new u5d1_2(fragment, 23));
                TraceLog.endTrace("onEmailClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                TraceLog.endTrace("initBarViews$lambda$13$lambda$11",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                return;
            }
        }
    }
}
