/*
 * Forwards every audio focus change to the route listener as an "onAudioFocusChanged" event
 * carrying the raw focus code.
 */
package app.audio;

import android.media.AudioManager;

public final class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public AudioFocusChangeListener(AudioRouteManager.AudioRouteListener audioRouteListener) {
        this.listener = audioRouteListener;
    }

    public final AudioRouteManager.AudioRouteListener listener;

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioRouteManager.AudioRouteListener listener = this.listener;
        // -1 is AudioManager.AUDIOFOCUS_LOSS, a permanent loss; transient losses (-2, -3) only
        // produce the event.
        if (focusChange == -1) {
            listener.handleFocusLoss();
        }
        listener.dispatchEvent("onAudioFocusChanged", Integer.valueOf(focusChange));
    }
}
