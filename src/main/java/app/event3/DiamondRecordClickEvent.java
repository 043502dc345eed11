/*
 * EventBus2 event whose eventName is always set by the constructor to diamond_record_click.
 */
package app.event3;

import org.jetbrains.annotations.Nullable;

import app.image.EventBus2;

public final class DiamondRecordClickEvent extends EventBus2.Event2 {
    @Nullable
    public final String eventName;

    public DiamondRecordClickEvent() {
        this.eventName = "diamond_record_click";
    }
}
