/*
 * Turns Android audio device add and remove notifications into named events on the shared route
 * listener. Each reported device is first converted by AudioRouteManager.describeDevice into one
 * list entry, and the listener receives the event name plus that list.
 */
package app.audio;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.ArrayList;

public final class AudioDeviceChangeCallback extends AudioDeviceCallback {
    public AudioDeviceChangeCallback(AudioRouteManager.AudioRouteListener audioRouteListener) {
        this.listener = audioRouteListener;
    }

    public final AudioRouteManager.AudioRouteListener listener;

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        ArrayList arrayList = new ArrayList();
        // The list keeps the order of the platform's array, and an empty array still dispatches
        // the event with an empty list.
        for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
            arrayList.add(AudioRouteManager.describeDevice(audioDeviceInfo));
        }
        this.listener.dispatchEvent("onAudioDevicesAdded", arrayList);
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        ArrayList arrayList = new ArrayList();
        for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
            arrayList.add(AudioRouteManager.describeDevice(audioDeviceInfo));
        }
        this.listener.dispatchEvent("onAudioDevicesRemoved", arrayList);
    }
}
