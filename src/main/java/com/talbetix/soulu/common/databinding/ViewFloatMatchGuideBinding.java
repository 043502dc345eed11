/*
 * Exposes the avatar image, icon image and label text of the view_float_match_guide layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout detached, add it to the
 * parent only on request, and pass the root to bind. bind looks up avatar_image, icon_image and
 * label_text in order. It throws a NullPointerException with the resource name of the first one
 * not found. Only getRoot is traced.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ViewFloatMatchGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView labelText;

    public ViewFloatMatchGuideBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull CircleImageView avatarImage,
                                       @NonNull AppCompatImageView iconImage,
                                       @NonNull TextView labelText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/ViewFloatMatchGuideBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/ViewFloatMatchGuideBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/ViewFloatMatchGuideBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/ViewFloatMatchGuideBinding");
        return rootView;
    }

    @NonNull
    public static ViewFloatMatchGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatMatchGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the addView below; a given parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.view_float_match_guide, parent, false);
        // Attaching requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFloatMatchGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first sets id, so a break reports the view that failed. For example, if
        // avatar_image resolves but icon_image does not, the message names icon_image and
        // label_text is not checked.
        missingId: {
            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ViewFloatMatchGuideBinding((ConstraintLayout) rootView, avatarImage, iconImage, labelText);
        }
        // Reached only via a break, with id still holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
