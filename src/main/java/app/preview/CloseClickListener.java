/*
 * Closes the preview screen: a click on any view it is attached to finishes the given
 * GPreviewActivity.
 */
package app.preview;

import android.view.View;

import com.previewlibrary.GPreviewActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final GPreviewActivity activity;

    public CloseClickListener(GPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
