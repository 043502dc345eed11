/*
 * Comparator that casts both arguments to WebvttCueInfo and returns a static WebvttSubtitle
 * method's comparison result.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

public final class u5d1_2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return WebvttSubtitle.א((WebvttCueInfo) first, (WebvttCueInfo) second);
    }
}
