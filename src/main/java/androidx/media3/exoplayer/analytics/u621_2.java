/*
 * Packs an event time with one more value for delivery to each analytics listener, and also serves
 * as a window-embedding consumer. For invoke, type 0 means second holds decoder counters and any
 * other type means it holds an exception, so the type and the stored value must match or the cast
 * fails.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.EmbeddingInterfaceCompat;
import androidx.window.extensions.core.util.function.Consumer;

import java.util.List;

public final class u621_2 implements ListenerSet.Event, Consumer {

    public final Object first;

    public final Object second;

    public final int type;

    public u621_2(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.ױ((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.ـ((AnalyticsListener.EventTime) this.first, (Exception) this.second, (AnalyticsListener) obj);
                break;
        }
    }

    @Override // androidx.window.extensions.core.util.function.Consumer
    public final void accept(Object obj) {
        // The list received is passed on together with the captured callback interface and
        // EmbeddingCompat instance.
        EmbeddingCompat.א((EmbeddingInterfaceCompat.EmbeddingCallbackInterface) this.first, (EmbeddingCompat) this.second, (List) obj);
    }
}
