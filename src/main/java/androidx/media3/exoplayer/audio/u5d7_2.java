/*
 * A Runnable that makes one of three deferred static calls chosen by kind, each using the receiver
 * and two arguments. Kind 0 goes to the audio EventDispatcher with a Format and a
 * DecoderReuseEvaluation. Kind 1 goes to ActivityHandler.ذ with two strings. Any other kind goes
 * to GaugeManager.א with a string and an ApolloConfig.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import com.adjust.sdk.ActivityHandler;
import com.google.firebase.perf.session.gauges.GaugeManager;

import config.ApolloConfig;

public final class u5d7_2 implements Runnable {
    public final Object argument1;
    public final Object argument2;
    public final int kind;
    public final Object receiver;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.ח((AudioRendererEventListener.EventDispatcher) this.receiver, (Format) this.argument1, (DecoderReuseEvaluation) this.argument2);
                break;
            case 1:
                ActivityHandler activityHandler = (ActivityHandler) this.receiver;
                // Here the receiver is passed last, unlike in the other two branches.
                ActivityHandler.ذ((String) this.argument1, (String) this.argument2, activityHandler);
                break;
            default:
                GaugeManager.א((GaugeManager) this.receiver, (String) this.argument1, (ApolloConfig) this.argument2);
                break;
        }
    }

    /**
     * The constructor takes the receiver and both arguments before kind.
     */
    public u5d7_2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument1 = obj2;
        this.argument2 = obj3;
    }
}
