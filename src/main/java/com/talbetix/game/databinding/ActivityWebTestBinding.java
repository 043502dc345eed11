/*
 * Binds the activity_web_test layout, exposing its ConstraintLayout root, a button and a frame
 * layout. bind requires both children and throws with the missing id's resource name if either is
 * absent.
 */
package com.talbetix.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityWebTestBinding implements ViewBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * button is bound to R.id.button5 and frameLayout to R.id.ff.
     */
    public ActivityWebTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.button = button;
        this.frameLayout = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only supplies layout parameters.
        // Attaching happens afterwards when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebTestBinding bind(@NonNull View rootView) {
        int id;
        // The button is checked first, so when both ids are missing the message names button5.
        missingId: {
            id = R.id.button5;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.ff;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ActivityWebTestBinding((ConstraintLayout) rootView, button, frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
