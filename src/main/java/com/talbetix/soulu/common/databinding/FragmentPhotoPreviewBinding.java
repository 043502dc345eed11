package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a ConstraintLayout root with an ImageView photo and a TextView caption.
 */
public final class FragmentPhotoPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final TextView captionText;

    /**
     * All three views are required non-null and are stored as given, in field order.
     */
    public FragmentPhotoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photoImage, @NonNull TextView captionText) {
        this.rootView = rootView;
        this.photoImage = photoImage;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // There are two nested "getRoot" spans per call, and both must be closed before the
        // return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoPreviewBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoPreviewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoPreviewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoPreviewBinding");
        return this.rootView;
    }
}
