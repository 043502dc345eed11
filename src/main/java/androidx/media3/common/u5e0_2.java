package androidx.media3.common;

import functions.ActionListener;
import kotlin.jvm.functions.Function1;

/**
 * The code's merged Rx consumer that hands each value to target, a function or a consumer; kind
 * only tells the subscriptions apart. A target that is neither has no handler written here yet.
 */
public final class u5e0_2 implements ActionListener<Object> {

    public final Object target;
    public final int kind;

    public u5e0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) throws Exception {
        if (target instanceof Function1) {
            ((Function1<Object, Object>) target).invoke(value);
        } else if (target instanceof io.reactivex.functions.Consumer) {
            ((io.reactivex.functions.Consumer<Object>) target).accept(value);
        } else {
            throw new IllegalStateException("no handler for kind " + kind + " on " + target.getClass().getName());
        }
    }
}
