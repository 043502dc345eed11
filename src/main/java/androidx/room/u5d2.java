/*
 * Runs one deferred action chosen by the integer kind, casting the single target to what that kind
 * expects. Kind 1 passes a Process to x8_2.b, kind 4 shows a toast with a String, and kind 5
 * focuses an ExchangeDialogFragment's edit text.
 */
package androidx.room;

import action.PendingAction;

import com.talbetix.soulu.app.MainRouterInterceptor;
import com.talbetix.wallet.fragment.ExchangeDialogFragment;
import com.megvii.deviceinfo.x8_2;

public final class u5d2 implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * Nothing checks that the target fits the kind, so a mismatch fails with ClassCastException
     * only when run is called.
     */
    public u5d2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                x8_2.b((Process) target);
                return;
            case 4:
                MainRouterInterceptor.showToast((String) target);
                return;
            case 5:
                ExchangeDialogFragment fragment = (ExchangeDialogFragment) target;
                // Both focusable flags are set before requestFocus, because requestFocus has no
                // effect on a view that is not focusable.
                fragment.getBinding().editText.setFocusable(true);
                fragment.getBinding().editText.setFocusableInTouchMode(true);
                fragment.getBinding().editText.requestFocus();
                return;
            // Any other kind treats the target as a PendingAction.
            default:
                ((PendingAction) target).execute();
                return;
        }
    }
}
