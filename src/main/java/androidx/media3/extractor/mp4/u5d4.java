/*
 * Stateless extractor factory whose createExtractors delegates to a static Mp4Extractor helper and
 * returns the array it builds.
 */
package androidx.media3.extractor.mp4;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public final class u5d4 implements ExtractorsFactory {
    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return Mp4Extractor.ג();
    }
}
