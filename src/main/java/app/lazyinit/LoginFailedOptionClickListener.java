/*
 * Click listener for two more options on the login-failed guidance dialog, with the option picked
 * by the type given at construction. Type 0 hands the click straight to the fragment's
 * onFacebookClick. Any other value runs the TikTok path through checkNetworkAvailable with two
 * fragment-bound callbacks. Each path is bracketed by trace begin/end calls in nested order.
 */
package app.lazyinit;

import android.view.View;

import app.binding.DelegateLambda;
import app.trace.TraceLog;
import app.ui.click.LazyInvoker;

import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment;

import java.util.HashMap;

public final class LoginFailedOptionClickListener implements View.OnClickListener {
    public final int type;

    public final LoginFailedGuidanceDialogFragment fragment;

    public LoginFailedOptionClickListener(LoginFailedGuidanceDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFailedGuidanceDialogFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                HashMap<String, Integer> map = LoginFailedGuidanceDialogFragment.obtainCodeCounts;
                TraceLog.beginTrace("initRoundViews$lambda$26$lambda$16",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                // Unlike the other branch, no network check runs here before the fragment handles
                // the click.
                fragment.onFacebookClick();
                TraceLog.endTrace("initRoundViews$lambda$26$lambda$16",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                return;
            }
            default: {
                HashMap<String, Integer> map = LoginFailedGuidanceDialogFragment.obtainCodeCounts;
                TraceLog.beginTrace("initBarViews$lambda$13$lambda$12",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                TraceLog.beginTrace("onTiktokClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                // The end traces run when checkNetworkAvailable returns, so they do not cover any
                // callback it triggers later.
                fragment.checkNetworkAvailable(new DelegateLambda(fragment, 29), new LazyInvoker(fragment, 28));
                TraceLog.endTrace("onTiktokClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                TraceLog.endTrace("initBarViews$lambda$13$lambda$12",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
                return;
            }
        }
    }
}
