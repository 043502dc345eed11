/*
 * First-frame callback that passes the event on to the controller's player listener as
 * onVideoStart, inside a trace pair. It changes no controller state, which differs from the
 * completion path where the state is set to PAUSED.
 */
package player;

import com.talbetix.soulu.common.player.AlphaPlayerController;
import com.ss.ugc.android.alpha_player.player.u5d2;

import app.trace.TraceLog;

public final class FirstFrameListener implements u5d2.u5d2_2 {
    public final AlphaPlayerController controller;

    public FirstFrameListener(AlphaPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFirstFrame() {
        TraceLog.beginTrace("onFirstFrame",
                "com/talbetix/soulu/common/player/AlphaPlayerController$initPlayer$1");
        controller.getPlayerListener().onVideoStart();
        TraceLog.endTrace("onFirstFrame",
                "com/talbetix/soulu/common/player/AlphaPlayerController$initPlayer$1");
    }
}
