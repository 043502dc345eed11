package androidx.core.view;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import functions.ActionListener;
import kotlin.jvm.functions.Function1;

/**
 * The code's merged callbacks: Rx consumers that hand each value to the function target, and a
 * tab strategy that titles each tab from the string array target.
 */
public final class u60b_2 implements ActionListener<Object>, TabLayoutMediator.TabConfigurationStrategy {

    public final Object target;
    public final int kind;

    public u60b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ((Function1<Object, Object>) target).invoke(value);
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(((String[]) target)[position]);
    }
}
