// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/** Loads the picker's thumbnails. */
public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
