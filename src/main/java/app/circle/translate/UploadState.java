/*
 * Mutable flags for refresh, more-available and loading state, shared with PostCallback.
 */
package app.circle.translate;

public final class UploadState {
    public boolean refreshing;
    public boolean hasMore;
    public boolean loading;
}
