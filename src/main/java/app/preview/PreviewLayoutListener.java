/*
 * Runs once after the preview activity's layout to begin the enter transform of the current photo.
 * It unregisters itself, looks up the current BasePhotoFragment, and gives its SmoothImageView a
 * PhotoTransformListener before starting the transform.
 */
package app.preview;

import android.view.ViewTreeObserver;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

import transform.PhotoTransformListener;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GPreviewActivity activity;

    public PreviewLayoutListener(GPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        GPreviewActivity previewActivity = this.activity;
        try {
            // Removing itself first means later layout passes do not restart the transform.
            previewActivity.פ.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            // Any failure here, such as a failed cast or lookup, is printed and swallowed by the
            // outer catch.
            BasePhotoFragment fragment = (BasePhotoFragment) previewActivity.ף.get(previewActivity.ע);
            SmoothImageView smoothImageView = fragment.ע;
            if (smoothImageView != null) {
                try {
                    smoothImageView.setOnTransformListener(new PhotoTransformListener(fragment));
                    // start the enter transform of the current photo
                    smoothImageView.ר = true;
                    smoothImageView.ס = SmoothImageView.u5d2.STATE_IN;
                    smoothImageView.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
