/*
 * Extractor factory that, on each createExtractors call, returns the array from a static
 * Mp3Extractor or WavExtractor helper. The helper is chosen by the kind given to the constructor,
 * and negative kinds fall to WAV.
 */
package androidx.media3.extractor.mp3;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.wav.WavExtractor;

public final class u5d0_2 implements ExtractorsFactory {
    // 0 creates MP3 extractors, anything else WAV extractors.
    public final int kind;

    public u5d0_2(int kind) {
        this.kind = kind;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.kind) {
            case 0:
                return Mp3Extractor.א();
            default:
                return WavExtractor.א();
        }
    }
}
