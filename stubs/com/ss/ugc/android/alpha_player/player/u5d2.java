// Stand-in for the alpha-channel video player library (com.ss.ugc.android.alpha_player): the player
// contract that the app's ExoPlayer-based player implements, and the GL view type; the obfuscated
// names are the ones the app's code uses.
package com.ss.ugc.android.alpha_player.player;

import android.view.Surface;

/** A media player the alpha player drives. */
public interface u5d2 {
    void ט();

    void ד(String dataPath);

    void ו(boolean looping);

    void ג();

    void setSurface(Surface surface);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    /** Width and height of the video (the implementation's video-info object). */
    Object א();

    /** Name of the player implementation. */
    String ב();

    void setOnCompletionListener(u5d0_2 listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnFirstFrameListener(u5d2_2 listener);

    /** Playback reached the end. */
    interface u5d0_2 {
        void onCompletion();

        default void ב() {
            onCompletion();
        }
    }

    /** The first frame was drawn. */
    interface u5d2_2 {
        void onFirstFrame();

        default void א() {
            onFirstFrame();
        }
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String desc);

        default void א(int what, int extra, String desc) {
            onError(what, extra, desc);
        }
    }
}
