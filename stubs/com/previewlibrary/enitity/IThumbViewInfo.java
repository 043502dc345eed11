// Stand-in for the photo preview library (com.previewlibrary): a pager of full-screen photos opened
// from thumbnails, loaded with Glide; the enter/exit zoom is not animated. The obfuscated members
// are the names the app's code uses for them.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();

    boolean isBlur();

    /** Whether the photo is shown blurred (isBlur). */
    default boolean ץ() {
        return isBlur();
    }
}
