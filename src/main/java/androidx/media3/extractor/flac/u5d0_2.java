/*
 * Extractor factory that, on every createExtractors call, returns the array built by one of two
 * static helpers. The helper is chosen by the kind given to the constructor.
 */
package androidx.media3.extractor.flac;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.Ac4Extractor;

public final class u5d0_2 implements ExtractorsFactory {
    // 0 creates FLAC extractors, anything else AC-4 extractors.
    public final int kind;

    public u5d0_2(int kind) {
        this.kind = kind;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Negative kinds also fall through to the Ac4Extractor branch.
        switch (this.kind) {
            case 0:
                return FlacExtractor.א();
            default:
                return Ac4Extractor.א();
        }
    }
}
