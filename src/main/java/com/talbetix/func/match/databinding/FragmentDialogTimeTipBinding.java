/*
 * Binds the fragment_dialog_time_tip layout, exposing its ConstraintLayout root and six child
 * views whose field names match their ids. inflate creates the layout and passes the root to bind.
 * bind looks up each child in order and constructs the binding only when all six are present.
 * Otherwise it throws, naming the first missing id.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogTimeTipBinding implements ViewBinding {
    /**
     * Returned by getRoot. It comes from casting the root passed to bind.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView titleText;
    @NonNull public final AppCompatImageView timerImage;
    @NonNull public final TextView timeText;
    @NonNull public final TextView contentText;
    @NonNull public final View bottomDividerView;
    @NonNull public final View topDividerView;

    /**
     * Assigns the arguments in order and checks none of them. Arguments of the same type could be
     * swapped here without a compile error.
     */
    public FragmentDialogTimeTipBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView titleText,
        @NonNull AppCompatImageView timerImage,
        @NonNull TextView timeText,
        @NonNull TextView contentText,
        @NonNull View bottomDividerView,
        @NonNull View topDividerView
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.timerImage = timerImage;
        this.timeText = timeText;
        this.contentText = contentText;
        this.bottomDividerView = bottomDividerView;
        this.topDividerView = topDividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogTimeTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogTimeTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here. The parent, if any, only shapes the
        // layout params.
        View root = inflater.inflate(R.layout.fragment_dialog_time_tip, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogTimeTipBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early skips the return and reaches the throw. For example, if
        // title_text and timer_image exist but time_text does not, the exception names time_text.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.timer_image;
            AppCompatImageView timerImage = ViewBindings.findChildViewById(rootView, id);
            if (timerImage == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.bottom_divider_view;
            View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
            if (bottomDividerView == null) {
                break missingId;
            }

            id = R.id.top_divider_view;
            View topDividerView = ViewBindings.findChildViewById(rootView, id);
            if (topDividerView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentDialogTimeTipBinding((ConstraintLayout) rootView, titleText, timerImage, timeText, contentText, bottomDividerView, topDividerView);
        }
        // Reached only through a break. id still holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
