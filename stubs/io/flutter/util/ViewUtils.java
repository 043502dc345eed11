// Stand-in for the Flutter engine's ViewUtils (io.flutter.util.ViewUtils): the view visitor type and the
// two visitor steps that the code uses.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    public interface ViewVisitor {
        boolean run(View view);
    }

    /** Visitor step: does this view hold the focus? */
    public static boolean א(View view) {
        return view != null && view.hasFocus();
    }

    /** Visitor step: is this view of one of the given types? */
    public static boolean ב(Class<? extends View>[] viewTypes, View view) {
        for (Class<? extends View> type : viewTypes) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
