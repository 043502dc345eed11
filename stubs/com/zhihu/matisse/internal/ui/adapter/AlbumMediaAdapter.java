// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.internal.ui.adapter;

/** Holder of the grid's callbacks. */
public class AlbumMediaAdapter {
    /** Told when the camera cell is tapped. */
    public interface OnPhotoCapture {
        void capture();
    }

    /** Told when a photo or video is chosen. */
    public interface OnMediaClickListener {
        void onMediaClick(com.zhihu.matisse.internal.entity.Item item, int position);
    }
}
