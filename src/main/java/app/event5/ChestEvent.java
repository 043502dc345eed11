/*
 * EventHub event carrying a CalvoFenEvent as its reward, which may be null.
 */
package app.event5;

import app.gift.event.CalvoFenEvent;
import bus.EventHub;

import org.jetbrains.annotations.Nullable;

public final class ChestEvent extends EventHub.Event {
    @Nullable
    public final CalvoFenEvent reward;

    public ChestEvent(@Nullable CalvoFenEvent reward) {
        this.reward = reward;
    }
}
