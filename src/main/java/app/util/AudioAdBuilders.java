/*
 * Two static helpers: one returns a new trusted bidding data builder, the other sets the context
 * on an audio track builder.
 */
package app.util;

import android.adservices.customaudience.TrustedBiddingData;
import android.content.Context;
import android.media.AudioTrack;

public final class AudioAdBuilders {

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }

    public static void applyContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
