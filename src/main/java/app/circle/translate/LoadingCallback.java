/*
 * Progress listener whose onLoading ignores every update it receives.
 */
package app.circle.translate;

import app.network2.ProgressListener;

public final class LoadingCallback extends ProgressListener {
    @Override
    public final void onLoading(long count, long current) {
    }
}
