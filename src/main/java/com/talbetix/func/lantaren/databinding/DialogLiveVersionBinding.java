/*
 * Binds the dialog_live_version layout under a FrameLayout root. bind requires thirteen child IDs
 * to resolve, in a fixed order, and passes them all to the constructor. Only the root, titleText,
 * iconImage, versionText, nameText, descText and dividerView are kept as fields. inflate always
 * routes through bind, so removing any of the thirteen IDs from the layout makes every inflate
 * throw.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogLiveVersionBinding implements ViewBinding {

    /**
     * Holds the view with ID divider_view. Its declared type is plain View, so callers cast for
     * anything more specific.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Bound to version_text and declared as AppCompatTextView, so the layout element must be that
     * class or an assignment-compatible one.
     */
    @NonNull
    public final AppCompatTextView versionText;

    /**
     * Takes fourteen parameters. Three CircleImageView and four TextView parameters share types,
     * so a misordered argument compiles; keep this list matching the call in bind.
     */
    public DialogLiveVersionBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull ConstraintLayout constraintLayoutOne, 
    @NonNull CircleImageView circleImageOne, @NonNull CircleImageView circleImageTwo, @NonNull CircleImageView circleImageThree, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView versionText, @NonNull ConstraintLayout constraintLayoutTwo, 
    @NonNull TextView nameText, @NonNull TextView descText, @NonNull TextView textViewOne, @NonNull View dividerView) {
        // The constructor assigns fields only from titleText, iconImage, versionText, nameText,
        // descText and dividerView besides the root.
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.versionText = versionText;
        this.nameText = nameText;
        this.descText = descText;
        this.dividerView = dividerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLiveVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; the parent, if given, only resolves layout params.
        View root = inflater.inflate(R.layout.dialog_live_version, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveVersionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The views from constraint_layout_one through constraint_layout_two must be present
            // for the bind to succeed, even though no field here refers to them.
            id = R.id.constraint_layout_one;
            ConstraintLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutOne == null) {
                break missingId;
            }

            id = R.id.circle_image_one;
            CircleImageView circleImageOne = ViewBindings.findChildViewById(rootView, id);
            if (circleImageOne == null) {
                break missingId;
            }

            id = R.id.circle_image_two;
            CircleImageView circleImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (circleImageTwo == null) {
                break missingId;
            }

            id = R.id.circle_image_three;
            CircleImageView circleImageThree = ViewBindings.findChildViewById(rootView, id);
            if (circleImageThree == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.version_text;
            AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.constraint_layout_two;
            ConstraintLayout constraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTwo == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            // text_view_one is required like the others, so a layout without it fails the bind.
            id = R.id.text_view_one;
            TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
            if (textViewOne == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast; otherwise it throws
            // ClassCastException.
            return new DialogLiveVersionBinding((FrameLayout) rootView, titleText, iconImage, constraintLayoutOne, circleImageOne, circleImageTwo, circleImageThree, linearLayout, versionText, constraintLayoutTwo, nameText, descText, textViewOne, dividerView);
        }
        // For example, if circle_image_two is missing, the lookups stop there and the message
        // names circle_image_two, so no later view is searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
