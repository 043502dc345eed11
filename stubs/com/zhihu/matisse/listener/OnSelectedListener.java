// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

/** Told the items picked: their uris and file paths. */
public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
