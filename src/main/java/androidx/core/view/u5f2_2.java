package androidx.core.view;

import functions.ActionListener;
import kotlin.jvm.functions.Function1;

/** The code's merged Rx consumer that hands each value to the function target; kind only tells the subscriptions apart. */
public final class u5f2_2 implements ActionListener<Object> {

    public final Object target;
    public final int kind;

    public u5f2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ((Function1<Object, Object>) target).invoke(value);
    }
}
