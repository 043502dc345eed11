/*
 * EventBus2 event carrying an optional text and a boolean flag, both fixed at construction.
 */
package app.event3;

import org.jetbrains.annotations.Nullable;

import app.image.EventBus2;

public final class TextFlagEvent extends EventBus2.Event2 {
    public final boolean flag;
    @Nullable
    public final String text;

    public TextFlagEvent(@Nullable String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}
