// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

/** A rule an item must pass to be picked: null when it passes, else the cause. */
public abstract class Filter {
    public abstract IncapableCause filter(Context context, Item item);
}
