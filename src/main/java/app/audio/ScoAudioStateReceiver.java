/*
 * Relays Bluetooth SCO audio state broadcasts to the route listener as an "onScoAudioStateUpdated"
 * event carrying the new state and the previous state.
 */
package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScoAudioStateReceiver extends BroadcastReceiver {
    public ScoAudioStateReceiver(AudioRouteManager.AudioRouteListener audioRouteListener) {
        this.listener = audioRouteListener;
    }

    public final AudioRouteManager.AudioRouteListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // If either extra is missing from the intent, -1 is reported in its place.
        this.listener.dispatchEvent("onScoAudioStateUpdated", Integer.valueOf(intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1)), Integer.valueOf(intent.getIntExtra("android.media.extra.SCO_AUDIO_PREVIOUS_STATE", -1)));
    }
}
