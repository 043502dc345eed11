/*
 * Maps each input Pair to a value by passing it to a static helper on DefaultGainProvider.Builder,
 * together with the start and end values and the fade provider captured at construction. All three
 * captured fields are final.
 */
package androidx.media3.common.audio;

import android.util.Pair;

public final class FadeGainMapper implements mapping.ValueMapper {
    public final long startUs;
    public final DefaultGainProvider.FadeProvider fadeProvider;
    public final long endUs;

    public FadeGainMapper(long startUs, long endUs, DefaultGainProvider.FadeProvider fadeProvider) {
        this.startUs = startUs;
        this.fadeProvider = fadeProvider;
        this.endUs = endUs;
    }

    @Override // mapping.ValueMapper
    public final Object apply(Object obj) {
        long end = this.endUs;
        // The helper takes start, provider, end and then the pair, which is not the constructor's
        // start, end, provider order; a non-Pair input fails the cast with ClassCastException.
        return DefaultGainProvider.Builder.א(this.startUs, this.fadeProvider, end, (Pair) obj);
    }
}
