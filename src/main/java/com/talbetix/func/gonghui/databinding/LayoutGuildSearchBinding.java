/*
 * Binds the guild search bar. bind locates seven required children under the inflated root and
 * passes them to the constructor, which stores them as public final fields. Field names do not
 * follow the ids, so the lookup sequence in bind is the place to check which view each field
 * holds. Both inflate overloads end in bind, a missing id throws a NullPointerException naming the
 * first absent one, and the root must be an androidx MotionLayout.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutGuildSearchBinding implements ViewBinding {
    /**
     * This is the androidx MotionLayout, so bind's cast requires that class or a subclass at the
     * layout root.
     */
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText searchInput;

    /**
     * bind's final call must follow this parameter order; the three TextView parameters would
     * still compile with their arguments swapped.
     */
    public LayoutGuildSearchBinding(@NonNull MotionLayout rootView,
            @NonNull ImageView clearImage, @NonNull TextView cancelText,
            @NonNull EditText searchInput, @NonNull View dividerView,
            @NonNull ImageView backImage, @NonNull TextView titleText,
            @NonNull TextView hintText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.clearImage = clearImage;
        this.dividerView = dividerView;
        this.hintText = hintText;
        this.backImage = backImage;
        this.titleText = titleText;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent informs layout parameters only; the addView below needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_guild_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildSearchBinding bind(@NonNull View rootView) {
        int id;
        // Field-to-id mapping: clearImage comes from close, cancelText from date, searchInput from
        // et, dividerView from et_bg, backImage from search_iv, titleText from tv_search and
        // hintText from type.
        missingId: {
            id = R.id.close;
            ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
            if (clearImage == null) {
                break missingId;
            }

            id = R.id.date;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.et;
            // The view under et must be an EditText or subclass, or assignment throws
            // ClassCastException rather than the missing-view error.
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.et_bg;
            // dividerView is typed View, so et_bg may be any widget class.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.type;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // Reached only after all seven lookups; the root cast to MotionLayout comes last.
            return new LayoutGuildSearchBinding((MotionLayout) rootView, clearImage, cancelText, searchInput, dividerView, backImage, titleText, hintText);
        }
        // id still names the lookup that failed, so the message reports the first missing id in
        // the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
