/*
 * EventBus2 event with an optional Long amount, optional text and a flag, all final and set once
 * in the constructor.
 */
package app.event3;

import org.jetbrains.annotations.Nullable;

import app.image.EventBus2;

public final class ValueTextFlagEvent extends EventBus2.Event2 {
    @Nullable
    public final Long amount;
    public final boolean flag;
    @Nullable
    public final String text;

    public ValueTextFlagEvent(@Nullable Long amount, @Nullable String text, boolean flag) {
        this.text = text;
        this.flag = flag;
        this.amount = amount;
    }
}
