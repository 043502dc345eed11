/*
 * Comparator whose kind, set once at construction, picks one of three static comparison methods.
 * compare casts both arguments to that method's element type and returns its result, so each
 * instance should only be given elements of the type its kind expects.
 */
package androidx.media3.extractor.metadata.mp4;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfoComparator;

import java.util.Comparator;

public final class u5d0_2 implements Comparator {
    // Selects which of the bundled comparisons is used.
    public final int kind;

    public u5d0_2(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Every kind other than 0 and 1 uses the InstrumentData comparison.
        switch (this.kind) {
            case 0:
                return SlowMotionData.Segment.א((SlowMotionData.Segment) first, (SlowMotionData.Segment) second);
            case 1:
                return ConversationInfoComparator.ב((ConversationInfo) first, (ConversationInfo) second);
            default:
                return ANRHandler.א((InstrumentData) first, (InstrumentData) second);
        }
    }
}
