package player;

import playback.PlayError;

/** Events of a video gift's playback. */
public interface PlayerCallback {

    void onStart();

    void onComplete();

    void onError(int what, int extra, PlayError error);
}
