package androidx.media3.common;

import functions.ActionListener;
import kotlin.jvm.functions.Function1;

/**
 * The code's merged Rx consumer that hands each value to target, a function or a consumer; kind
 * only tells the subscriptions apart.
 */
public final class u5f1_2 implements ActionListener<Object> {

    public final Object target;
    public final int kind;

    public u5f1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) throws Exception {
        if (target instanceof Function1) {
            ((Function1<Object, Object>) target).invoke(value);
        } else {
            ((io.reactivex.functions.Consumer<Object>) target).accept(value);
        }
    }
}
