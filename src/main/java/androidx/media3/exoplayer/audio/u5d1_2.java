/*
 * A Runnable for two deferred actions chosen by kind, both fed an int count of seconds. Kind 0
 * passes the count and a dispatcher to AudioRendererEventListener.EventDispatcher.י. Any other
 * kind updates a MateVoiceFragment countdown: it writes the remaining time as mm:ss into the
 * tvTime view and stores voiceLenMax minus the remaining seconds in voiceLen. Because that branch
 * sets text on a TextView, it has to run on the thread that owns the view.
 */
package androidx.media3.exoplayer.audio;

import android.widget.TextView;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.mate.MateVoiceFragment;

public final class u5d1_2 implements Runnable {
    public final Object fragment;
    public final int kind;
    public final int seconds;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.י((AudioRendererEventListener.EventDispatcher) this.fragment, this.seconds);
                break;
            default:
                MateVoiceFragment mateVoiceFragment = (MateVoiceFragment) this.fragment;
                // Each TraceLog.begin is matched by an end with the same name and path, nested
                // inside the outer onTick pair; keep them paired when editing.
                TraceLog.begin("onTick$lambda$1", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment$timeDown$1");
                TextView timeView = mateVoiceFragment.getBinding().tvTime;
                TraceLog.begin("getShowTimeMS", "com/talbetix/soulu/common/utils/ResourceHelper");
                int remaining = this.seconds;
                // For example, 125 seconds gives minutes 2 and secs 5, shown as 02:05, and 600
                // gives 10:00; minutes are not capped, so 6000 gives 100:00.
                int minutes = remaining / 60;
                int secs = remaining % 60;
                StringBuilder sb = new StringBuilder();
                if (minutes >= 10) {
                    sb.append(minutes);
                } else {
                    sb.append("0");
                    sb.append(minutes);
                }
                sb.append(":");
                if (secs >= 10) {
                    sb.append(secs);
                } else {
                    sb.append("0");
                    sb.append(secs);
                }
                String shownTime = sb.toString();
                TraceLog.end("getShowTimeMS", "com/talbetix/soulu/common/utils/ResourceHelper");
                timeView.setText(shownTime);
                TraceLog.begin("getVoiceLenMax", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment");
                int voiceLenMax = mateVoiceFragment.voiceLenMax;
                TraceLog.end("getVoiceLenMax", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment");
                TraceLog.begin("setVoiceLen", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment");
                // voiceLen rises as remaining falls: with voiceLenMax 60 and 45 seconds remaining,
                // it becomes 15.
                mateVoiceFragment.voiceLen = voiceLenMax - remaining;
                TraceLog.end("setVoiceLen", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment");
                TraceLog.end("onTick$lambda$1", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment$timeDown$1");
                break;
        }
    }

    /**
     * The constructor order differs from the field roles: seconds first, then kind, then the
     * target object.
     */
    public u5d1_2(int i, int i2, Object obj) {
        this.kind = i2;
        this.fragment = obj;
        this.seconds = i;
    }
}
