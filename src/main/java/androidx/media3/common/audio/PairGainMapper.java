/*
 * Stateless mapper that casts each input to a Pair and returns whatever a static
 * DefaultGainProvider.Builder helper produces for it.
 */
package androidx.media3.common.audio;

import android.util.Pair;

public final class PairGainMapper implements mapping.ValueMapper {
    @Override
    public final Object apply(Object obj) {
        return DefaultGainProvider.Builder.ב((Pair) obj);
    }
}
