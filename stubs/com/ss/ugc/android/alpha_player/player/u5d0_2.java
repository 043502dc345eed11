// Stand-in for the alpha-channel video player library (com.ss.ugc.android.alpha_player): the player
// contract that the app's ExoPlayer-based player implements, and the GL view type; the obfuscated
// names are the ones the app's code uses.
package com.ss.ugc.android.alpha_player.player;

/** Base of a player: keeps the listeners that the implementation reports to. */
public abstract class u5d0_2 implements u5d2 {
    /** Completion listener. */
    public u5d2.u5d0_2 א;
    /** Prepared listener. */
    public u5d2.OnPreparedListener ב;
    /** Error listener. */
    public u5d2.OnErrorListener ג;
    /** First-frame listener. */
    public u5d2.u5d2_2 ד;

    @Override
    public void setOnCompletionListener(u5d2.u5d0_2 listener) {
        א = listener;
    }

    @Override
    public void setOnPreparedListener(u5d2.OnPreparedListener listener) {
        ב = listener;
    }

    @Override
    public void setOnErrorListener(u5d2.OnErrorListener listener) {
        ג = listener;
    }

    @Override
    public void setOnFirstFrameListener(u5d2.u5d2_2 listener) {
        ד = listener;
    }
}
