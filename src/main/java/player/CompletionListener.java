/*
 * Completion callback for an AlphaPlayerController. When playback ends it notifies the
 * controller's player listener through onVideoEnd, then sets the controller's state to PAUSED. It
 * then reports a play result of true with an empty message and finally emits the controller's end
 * signal. The field access and the signal call each sit in their own trace pair inside the outer
 * onCompletion pair.
 */
package player;

import com.talbetix.soulu.common.player.AlphaPlayerController;
import com.ss.ugc.android.alpha_player.player.u5d2;

import app.trace.TraceLog;
import playback.PlayerState;

public final class CompletionListener implements u5d2.u5d0_2 {
    public final AlphaPlayerController controller;

    public CompletionListener(AlphaPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCompletion() {
        TraceLog.beginTrace("onCompletion",
                "com/talbetix/soulu/common/player/AlphaPlayerController$initPlayer$2");
        AlphaPlayerController controller = this.controller;
        // The listener hears of the end first, before the state changes or the result is reported.
        controller.getPlayerListener().onVideoEnd();
        PlayerState state = PlayerState.PAUSED;
        TraceLog.beginTrace("access$setPlayerState$p",
                "com/talbetix/soulu/common/player/AlphaPlayerController");
        // The state is written straight to the controller's field, so the result report and the
        // end signal that follow both run with the state already PAUSED.
        controller.playerState = state;
        TraceLog.endTrace("access$setPlayerState$p",
                "com/talbetix/soulu/common/player/AlphaPlayerController");
        AlphaPlayerController.reportPlayResult(controller, true, "");
        TraceLog.beginTrace("access$emitEndSignal",
                "com/talbetix/soulu/common/player/AlphaPlayerController");
        controller.emitEndSignal();
        TraceLog.endTrace("access$emitEndSignal",
                "com/talbetix/soulu/common/player/AlphaPlayerController");
        TraceLog.endTrace("onCompletion",
                "com/talbetix/soulu/common/player/AlphaPlayerController$initPlayer$2");
    }
}
