// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.Set;

/** The settings of a picker request; current is the one the open picker follows. */
public final class SelectionSpec {
    public static SelectionSpec current = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean countable;
    public boolean enableCapture;
    public int gridExpectedSize;
    public CaptureStrategy captureStrategy;
    public int maxSelectable = 1;
    public int orientation;
    public ImageEngine imageEngine;
    public OnSelectedListener onSelectedListener;
    public boolean enablePreview;
    public int selectionLimit;
    public boolean showBottomBar;
}
