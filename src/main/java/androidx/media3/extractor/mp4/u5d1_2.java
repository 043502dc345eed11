/*
 * Stateless extractor factory that returns the array a static FragmentedMp4Extractor helper builds
 * on each createExtractors call.
 */
package androidx.media3.extractor.mp4;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public final class u5d1_2 implements ExtractorsFactory {
    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return FragmentedMp4Extractor.ב();
    }
}
