// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.internal.entity;

/** Where a photo taken from the picker is stored: the file provider's authority. */
public final class CaptureStrategy {
    public final String authority;
    public final int mode;

    public CaptureStrategy(String authority, int mode) {
        this.authority = authority;
        this.mode = mode;
    }
}
