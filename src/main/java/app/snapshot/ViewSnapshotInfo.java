/*
 * Plain holder of a view's context, page name, path, visibility and clickability.
 */
package app.snapshot;

import android.content.Context;

public final class ViewSnapshotInfo{
    public Context context;
    public String pageName;
    public String pagePath;
    public boolean visible;
    public boolean clickable;

}
