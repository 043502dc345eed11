/*
 * EventBus2 event carrying one text value, which may be null, fixed at construction.
 */
package widget.item;

import org.jetbrains.annotations.Nullable;

import app.image.EventBus2;

public final class TextItem extends EventBus2.Event2 {
    @Nullable
    public final String value;

    public TextItem(@Nullable String value) {
        this.value = value;
    }
}
