/*
 * EventHub event carrying one int round number fixed at construction.
 */
package app.event5;

import bus.EventHub;

public final class MatchRoundEvent extends EventHub.Event {
    public final int round;
    public MatchRoundEvent(int round) {
        this.round = round;
    }
}
