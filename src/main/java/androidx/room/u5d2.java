package androidx.room;

import action.PendingAction;

import com.talbetix.soulu.app.MainRouterInterceptor;
import com.talbetix.wallet.fragment.ExchangeDialogFragment;
import com.megvii.deviceinfo.x8_2;

/**
 * Runs one of several unrelated actions on a single target, chosen by the kind code given at
 * construction. (Its kinds 0, 2 and 3 were the libraries' own lambdas: Room's query interceptor,
 * Adjust's instance and Facebook's tooltip popup, which nothing in the app creates; the libraries run
 * their own.)
 */
public final class u5d2 implements Runnable {

    public final int ן;
    public final Object נ;

    public u5d2(Object target, int kind) {
        ן = kind;
        נ = target;
    }

    @Override
    public final void run() {
        // The target must match the type the chosen case casts to, or run throws
        // ClassCastException.
        switch (ן) {
            case 1:
                x8_2.b((Process) נ);
                return;
            case 4:
                MainRouterInterceptor.showToast((String) נ);
                return;
            case 5:
                ExchangeDialogFragment fragment = (ExchangeDialogFragment) נ;
                fragment.getBinding().editText.setFocusable(true);
                fragment.getBinding().editText.setFocusableInTouchMode(true);
                fragment.getBinding().editText.requestFocus();
                return;
            // Any kind outside 0 to 5 treats the target as a PendingAction.
            default:
                ((PendingAction) נ).execute();
                return;
        }
    }
}
