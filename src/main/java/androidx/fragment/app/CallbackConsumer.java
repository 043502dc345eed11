package androidx.fragment.app;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * The code's merged Rx consumer that hands each value to the function target; kind only tells the
 * subscriptions apart (12: the block request's answer in ReportAndBlockDialogFragment).
 */
public final class CallbackConsumer implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public CallbackConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ((Function1<Object, Object>) target).invoke(value);
    }
}
