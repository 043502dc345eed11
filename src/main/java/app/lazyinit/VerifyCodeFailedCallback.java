/*
 * Kotlin callback run when code verification fails on the verify-code screen. It logs the view
 * model's type and whether the code went by email. Only for types 0 and 4 does it then open the
 * login-failed guidance dialog on the fragment's activity. It returns Unit in every case.
 */
package app.lazyinit;

import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment;
import com.talbetix.soulu.login.fragment.VerifyCodeFragment;
import com.tencent.mars.xlog.Log;

import java.util.HashMap;

import app.analytics.LoginChannel;
import app.trace.TraceLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerifyCodeFailedCallback implements Function1 {
    public final VerifyCodeFragment fragment;

    public VerifyCodeFailedCallback(VerifyCodeFragment fragment, boolean isEmail) {
        this.fragment = fragment;
        this.isEmail = isEmail;
    }

    /**
     * Chooses the channel handed to the dialog: EMAIL when true, PHONE otherwise.
     */
    public final boolean isEmail;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean or null, or the cast throws ClassCastException; it is
        // passed unchanged to showFragment.
        Boolean value = (Boolean) obj;
        TraceLog.beginTrace("onViewCreated$lambda$12$lambda$11", "com/talbetix/soulu/login/fragment/VerifyCodeFragment");
        VerifyCodeFragment fragment = this.fragment;
        int type = fragment.getViewModel().getType();
        boolean isEmail = this.isEmail;
        Log.i("VerifyCodeFragment",
                "\u6ce8\u518c\u767b\u9646\u9a8c\u8bc1\u7801\u5931\u8d25 type: " + type + "----isEmail:" + isEmail);
        // The type is read again from the view model here; any type other than 0 or 4, such as 1,
        // only produces the log line.
        if (fragment.getViewModel().getType() == 0 || fragment.getViewModel().getType() == 4) {
            HashMap<String, Integer> map = LoginFailedGuidanceDialogFragment.obtainCodeCounts;
            LoginFailedGuidanceDialogFragment.Companion.showFragment(fragment.getActivity(),
                    isEmail ? LoginChannel.EMAIL : LoginChannel.PHONE, value);
        }
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("onViewCreated$lambda$12$lambda$11", "com/talbetix/soulu/login/fragment/VerifyCodeFragment");
        return unit;
    }
}
