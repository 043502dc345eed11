/*
 * EventHub event with a playing flag; the no-argument constructor sets it false.
 */
package app.event5;

import bus.EventHub;

public final class PlayMusicEvent extends EventHub.Event {

    public final boolean playing;

    public PlayMusicEvent(boolean playing) {
        this.playing = playing;
    }

    public PlayMusicEvent() {
        this(false);
    }
}
