/*
 * EventHub event wrapping a GameAwardData award, which may be null, set once in the constructor.
 */
package app.event5;

import bus.EventHub;

import com.talbetix.soulu.common.data.custommsg.GameAwardData;

import org.jetbrains.annotations.Nullable;

public final class GameAwardEvent extends EventHub.Event {

    @Nullable
    public final GameAwardData award;

    public GameAwardEvent(@Nullable GameAwardData award) {
        this.award = award;
    }
}
