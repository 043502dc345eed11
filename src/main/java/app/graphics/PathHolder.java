/*
 * Holds a single android Path. It is created once in the static initializer, and every caller that
 * reads sharedPath gets that same object.
 */
package app.graphics;

import android.graphics.Path;

import org.jetbrains.annotations.NotNull;

public final class PathHolder {
    @NotNull
    public static final Path sharedPath;

    static {
        sharedPath = new Path();
    }
}
