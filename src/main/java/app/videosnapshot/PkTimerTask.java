/*
 * Timer body for two owners, chosen by type: type 0 runs a call state's clock and ends the call
 * when its time is up, and any other type only posts the current time to a view model's
 * elapsedTime. The target is cast on each run, so its class must match the type given at
 * construction or run throws ClassCastException.
 */
package app.videosnapshot;

import com.talbetix.func.lantaren.ui.pk.viewmodel.PkTimerViewModel;
import com.talbetix.soulu.common.data.MatchDetail;

import java.util.Objects;
import java.util.TimerTask;

public final class PkTimerTask extends TimerTask {
    public final Object target;
    public final int type;

    public PkTimerTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        Long restTime;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                final AudioChatState audioChatState = (AudioChatState) target;
                // Posts the current wall clock time, not a count.
                audioChatState.getCurrentTime().postValue(Long.valueOf(System.currentTimeMillis()));
                Objects.toString(audioChatState.getCurrentTime().getValue());
                // Milliseconds since the call started, so getStartTime must use the same wall
                // clock base as System.currentTimeMillis.
                final long currentTimeMillis = System.currentTimeMillis() - audioChatState.getStartTime();
                // Default of 65 seconds, used when there is no match detail or it has no rest
                // time.
                long restSeconds = 65;
                MatchDetail value = audioChatState.matchDetail.getValue();
                if (value != null && (restTime = value.getRestTime()) != null) {
                    restSeconds = restTime.longValue();
                }
                // the rest time of the match, capped at 65 seconds
                final long min = Math.min(65000L, restSeconds * 1000);
                // The comparison is strict, so nothing happens at exactly the limit; once the
                // state reports finished, later ticks skip onTimeout.
                if (currentTimeMillis > min && !audioChatState.isFinished()) {
                    audioChatState.onTimeout();
                }
                return;
            default:
                PkTimerViewModel pkTimerViewModel = (PkTimerViewModel) target;
                pkTimerViewModel.elapsedTime.postValue(Long.valueOf(System.currentTimeMillis()));
                Objects.toString(pkTimerViewModel.elapsedTime.getValue());
                return;
        }
    }
}
