/*
 * Click listener shared by two controls on the login screen, told apart by the type code given at
 * construction. Type 0 runs the activity's network availability check and passes it two newly
 * built provider objects. Any other type hides the avatar image and shows the horizontal scroll
 * row. Both branches are bracketed by trace pairs, and type 0 nests a second pair for the check
 * inside its outer pair.
 */
package app.callbacks;

import android.view.View;

import app.trace.TraceLog;
import app.ui.click.LazyBindingProvider;
import com.talbetix.soulu.common.flutter.photo.PhotoLazyProvider;
import com.talbetix.soulu.login.act.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * The value 0 selects the network-check branch; every other value selects the visibility swap.
     */
    public final int type;
    public final LoginActivity loginActivity;

    public LoginClickListener(LoginActivity loginActivity, int type) {
        this.type = type;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = loginActivity;
        switch (type) {
            case 0:
                TraceLog.beginTrace(
                        "initRoundViews$lambda$51$lambda$41",
                        "com/talbetix/soulu/login/act/LoginActivity");
                TraceLog.beginTrace(
                        "onFacebookClick",
                        "com/talbetix/soulu/login/act/LoginActivity");
                // Both providers are built on every click; the second one is given the activity
                // itself, which lets it reach the screen.
                activity.isNetworkAvailable(new PhotoLazyProvider(3), new LazyBindingProvider(activity, 17));
                TraceLog.endTrace(
                        "onFacebookClick",
                        "com/talbetix/soulu/login/act/LoginActivity");
                TraceLog.endTrace(
                        "initRoundViews$lambda$51$lambda$41",
                        "com/talbetix/soulu/login/act/LoginActivity");
                break;
            default:
                TraceLog.beginTrace(
                        "initLoginViews$lambda$29",
                        "com/talbetix/soulu/login/act/LoginActivity");
                // The fold button hides and the row of login icons shows.
                activity.getBinding().userAvatarRoundedImage.setVisibility(View.GONE);
                // Setting the image to GONE rather than INVISIBLE also frees its layout space for
                // the row that becomes visible.
                activity.getBinding().hScrollView.setVisibility(View.VISIBLE);
                TraceLog.endTrace(
                        "initLoginViews$lambda$29",
                        "com/talbetix/soulu/login/act/LoginActivity");
                break;
        }
    }
}
