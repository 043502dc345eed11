/*
 * Progress listener that ignores every upload progress update.
 */
package app.circle.translate;

import app.network2.ProgressListener;

public final class ProgressCallback extends ProgressListener {
    @Override
    public final void onLoading(long numBytes, long totalBytes) {
    }
}
