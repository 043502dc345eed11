/*
 * Binds the photo_capture_item layout, whose root is a SquareFrameLayout with one caption
 * TextView. Inflate builds the tree and passes it to bind. Bind finds caption_text and fails with
 * a NullPointerException naming that id if it is absent.
 */
package com.zhihu.matisse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhihu.matisse.internal.ui.widget.SquareFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class PhotoCaptureItemBinding implements ViewBinding {
    @NonNull
    public final SquareFrameLayout rootFrame;
    @NonNull
    public final TextView captionText;

    public PhotoCaptureItemBinding(@NonNull SquareFrameLayout rootFrame,
                                   @NonNull TextView captionText) {
        this.rootFrame = rootFrame;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static PhotoCaptureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoCaptureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent can supply layout params. It calls addView only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.photo_capture_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoCaptureItemBinding bind(@NonNull View rootView) {
        int id;
        // Caption_text is the only required child, so id always names it when the break is taken.
        missingId: {
            id = R.id.caption_text;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // The cast needs the layout root to be a SquareFrameLayout, otherwise it throws
            // ClassCastException.
            return new PhotoCaptureItemBinding((SquareFrameLayout) rootView, captionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
