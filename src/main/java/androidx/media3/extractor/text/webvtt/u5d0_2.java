/*
 * Comparator that casts both arguments to WebvttCueParser.Element and returns the result of a
 * static Element comparison.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

public final class u5d0_2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return WebvttCueParser.Element.א((WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
    }
}
