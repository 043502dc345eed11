// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

/** One picker request: its settings (selectionSpec), launched with forResult. */
public final class SelectionCreator {
    public final Matisse matisse;
    public final SelectionSpec selectionSpec;

    public SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.matisse = matisse;
        this.selectionSpec = new SelectionSpec();
        selectionSpec.mimeTypeSet = mimeTypes;
        selectionSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator setMaxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        selectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    /** Makes this request's settings the ones the picker screen reads. */
    public SelectionCreator applySpec() {
        SelectionSpec.current = selectionSpec;
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        selectionSpec.onSelectedListener = listener;
        return this;
    }

    /** Opens the picker; the choice comes back to onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Activity activity = matisse.activity.get();
        if (activity == null) {
            return;
        }
        SelectionSpec.current = selectionSpec;
        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = matisse.fragment.get();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
