/*
 * Inflates or wraps the dialog_rocket_record layout, a FrameLayout root holding five required
 * children: an inner FrameLayout, a close image, a LinearLayout, a RecyclerView and a TextView.
 * Both inflate overloads funnel into bind. bind resolves the children in constructor order and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogRocketRecordBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Found by R.id.fl_bottom_content; it is a child of the root, not the root itself.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * Found by R.id.layout_content.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recordList;

    /**
     * Found by R.id.tv_empty.
     */
    @NonNull
    public final TextView titleText;

    public DialogRocketRecordBinding(@NonNull FrameLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView closeImage,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recordList,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.closeImage = closeImage;
        this.emptyLayout = emptyLayout;
        this.recordList = recordList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogRocketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached root: null parent and no attach, which leaves placement to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRocketRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rocket_record, parent, false);
        // The child is added with no index, so it goes after any views that parent already holds.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRocketRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each block checks one ID and breaks out on null. With fl_bottom_content and iv_close
            // present but layout_content absent, the exception names layout_content, and rv_record
            // and tv_empty are never searched.
            id = R.id.fl_bottom_content;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.rv_record;
            RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
            if (recordList == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout. A layout whose root has another type fails here
            // with ClassCastException, after all five lookups have passed.
            return new DialogRocketRecordBinding((FrameLayout) rootView, contentFrame, closeImage, emptyLayout, recordList, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
