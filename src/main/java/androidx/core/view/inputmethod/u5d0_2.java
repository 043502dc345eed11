package androidx.core.view.inputmethod;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talbetix.jsbridge.core.activity.BaseWebViewActivity;

import functions.ActionListener;

/**
 * The code's merged callbacks: a tab strategy that titles each tab from the string array target
 * (kind 22), and the web screen's handler of the sign-in bus event (kind 7).
 */
public final class u5d0_2 implements ActionListener<Object>, TabLayoutMediator.TabConfigurationStrategy {

    public final Object target;
    public final int kind;

    public u5d0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 7) {
            // Sign-in state changed: the page shows it once reloaded.
            BaseWebViewActivity activity = (BaseWebViewActivity) target;
            if (activity.webView != null) {
                activity.webView.reload();
            }
            return;
        }
        if (kind == 23) {
            // A bus event handed on to the screen's handler (CreatePkFragment's PK rule pick).
            ((kotlin.jvm.functions.Function1<Object, Object>) target).invoke(value);
            return;
        }
        throw new IllegalStateException("unknown kind " + kind);
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(((String[]) target)[position]);
    }
}
