/*
 * Extractor factory with no subtitle parser factory. createExtractors returns the array from a
 * no-argument static MatroskaExtractor or TsExtractor helper, picked by the constructor's kind.
 */
package androidx.media3.extractor.mkv;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.TsExtractor;

public final class u5d1_2 implements ExtractorsFactory {
    // 0 creates Matroska extractors, anything else TS extractors.
    public final int kind;

    public u5d1_2(int kind) {
        this.kind = kind;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Any non-zero kind, negative included, takes the TS branch.
        switch (this.kind) {
            case 0:
                return MatroskaExtractor.ב();
            default:
                return TsExtractor.א();
        }
    }
}
