package glide;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

/**
 * Watches the images Glide loads into views: one whose drawable is larger than the view that
 * shows it is logged with its source, so oversized downloads can be found.
 */
public final class BitmapSizeWatcher {
    public static final BitmapSizeWatcher LISTENER = new BitmapSizeWatcher();

    private static final String TAG = "BitmapSizeWatcher";

    public void logViewLoadInfo(View view, Object model, Drawable resource) {
        if (view == null || resource == null) {
            return;
        }
        int imageWidth = resource.getIntrinsicWidth();
        int imageHeight = resource.getIntrinsicHeight();
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        if (viewWidth > 0 && viewHeight > 0 && (imageWidth > viewWidth || imageHeight > viewHeight)) {
            Log.w(TAG, "image " + imageWidth + "x" + imageHeight + " larger than view " + viewWidth + "x" + viewHeight + ": " + model);
        }
    }
}
