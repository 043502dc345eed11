/*
 * Implements ViewBinding with no fields or factory methods, and its getRoot returns null rather
 * than a view.
 */
package com.zhihu.matisse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AlbumListItemBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
