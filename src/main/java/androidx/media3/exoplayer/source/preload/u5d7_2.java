/*
 * Predicate that casts each input to a PreloadStatus and returns a static SourcePreloadControl
 * check on it.
 */
package androidx.media3.exoplayer.source.preload;

import functions.ObjectPredicate;

public final class u5d7_2 implements ObjectPredicate {
    @Override // functions.ObjectPredicate
    public final boolean apply(Object input) {
        return DefaultPreloadManager.SourcePreloadControl.ב((DefaultPreloadManager.PreloadStatus) input);
    }
}
