/*
 * Function that casts its input to a Cue and returns that cue's serializable bundle form.
 */
package androidx.media3.extractor.text;

import androidx.media3.common.text.Cue;

import functions.ObjectFunction;

public final class u5d0_2 implements ObjectFunction {
    @Override // functions.ObjectFunction
    public final Object apply(Object input) {
        return ((Cue) input).toSerializableBundle();
    }
}
