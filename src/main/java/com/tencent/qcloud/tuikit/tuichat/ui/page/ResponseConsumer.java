/*
 * Rx action listener that routes each item through a wrapped ResponseFunction. Kind 0 invokes the
 * function directly with the item, and any other kind passes both to a TUIC2CChatFragment
 * consumer. Any value the function returns is discarded.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import kotlin.jvm.functions.Function1;

import rx.ActionListener;

public final class ResponseConsumer implements ActionListener {
    public final int kind;
    public final Function1 value;

    public ResponseConsumer(Function1 value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // rx.ActionListener
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                ((ResponseFunction) this.value).invoke(item);
                return;
            default:
                TUIC2CChatFragment.rxBusConsumer7((ResponseFunction) this.value, item);
                return;
        }
    }
}
