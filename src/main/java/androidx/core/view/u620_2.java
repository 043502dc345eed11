package androidx.core.view;

import app.valrilor.queue.ErrorReporter;
import audiochat.AudioChatCallbackHandler;

import com.talbetix.func.lantaren.ui.pk.view.PkScoreView;
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment;
import com.talbetix.func.match.chat.AudioChatFragment;

/** The code's merged posted tasks; kind tells which task an instance stands for. */
public final class u620_2 implements Runnable {

    public final Object target;
    public final int kind;

    public u620_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                // Checks the network again, and goes on checking every 3 seconds while offline.
                new AudioChatCallbackHandler((AudioChatFragment) target, 0).invoke(null);
                return;
            case 13: {
                // Sizes the bars again once the view has its width.
                PkScoreView view = (PkScoreView) target;
                view.setScores(view.blueScore, view.redScore);
                return;
            }
            case 15:
                // The shown message's time is up: go on with the queue.
                ((ErrorReporter) target).onFinished();
                return;
            case 17:
                // The room's message list gave up scrolling smoothly: jump to its end.
                ((RoomMsgFragment) target).scrollToBottom();
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
