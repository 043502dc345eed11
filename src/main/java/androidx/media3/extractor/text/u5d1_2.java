/*
 * Function that casts its input to CuesWithTiming and returns a static CuesWithTimingSubtitle
 * method's result.
 */
package androidx.media3.extractor.text;

import functions.ObjectFunction;

public final class u5d1_2 implements ObjectFunction {
    @Override // functions.ObjectFunction
    public final Object apply(Object input) {
        return CuesWithTimingSubtitle.א((CuesWithTiming) input);
    }
}
