/*
 * Rx action listener that routes each item by kind. Kind 0 passes the item to the wrapped
 * function, which must then be an ErrorFunction. Any other kind casts the function to
 * C2CChatIceBreakHandler and passes it, with the item, to a TUIC2CChatFragment consumer.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import kotlin.jvm.functions.Function1;

import rx.ActionListener;

public final class ErrorConsumer implements ActionListener {
    public final int kind;
    public final Function1 value;

    public ErrorConsumer(Function1 value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // rx.ActionListener
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                ((ErrorFunction) this.value).invoke(item);
                return;
            default:
                TUIC2CChatFragment.rxBusConsumer9((C2CChatIceBreakHandler) this.value, item);
                return;
        }
    }
}
