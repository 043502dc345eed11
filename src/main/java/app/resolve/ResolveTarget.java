/*
 * Mutable holder for one resolve result, with flags plus three nullable fields that callers must
 * check.
 */
package app.resolve;

import android.content.pm.ResolveInfo;

import org.jetbrains.annotations.Nullable;

public final class ResolveTarget {

    public int flags;
    @Nullable
    public String packageName;
    @Nullable
    public ResolveInfo resolveInfo;
    @Nullable
    public String title;
}
