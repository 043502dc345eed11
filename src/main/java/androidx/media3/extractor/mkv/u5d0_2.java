/*
 * Extractor factory that keeps a subtitle parser factory. On each createExtractors call it passes
 * that factory to a static MatroskaExtractor or TsExtractor helper, chosen by kind, and returns
 * the helper's array.
 */
package androidx.media3.extractor.mkv;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class u5d0_2 implements ExtractorsFactory {
    // 0 creates Matroska extractors, anything else TS extractors.
    public final int kind;
    /**
     * This factory is handed unchanged to whichever helper kind selects, and the constructor does
     * not check it for null.
     */
    public final SubtitleParser.Factory subtitleParserFactory;

    public u5d0_2(SubtitleParser.Factory factory, int kind) {
        this.kind = kind;
        this.subtitleParserFactory = factory;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.kind) {
            case 0:
                return MatroskaExtractor.א(this.subtitleParserFactory);
            default:
                return TsExtractor.ב(this.subtitleParserFactory);
        }
    }
}
