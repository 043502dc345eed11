/*
 * Binds the fragment_visitor_sort layout, whose root is a LinearLayout, to two
 * AppCompatImageViews, three LinearLayout rows, three TextViews and two plain divider Views.
 * inflate builds the view tree and hands its root to bind. bind checks the ten children by id in a
 * fixed order and either returns a fully filled binding or throws an exception naming the first id
 * it could not find.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentVisitorSortBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Stored from the constructor's firstIcon parameter, which bind takes from the first_icon id;
     * ivSortDone2 likewise comes from secondIcon and second_icon.
     */
    @NonNull
    public final AppCompatImageView ivSortDone1;

    @NonNull
    public final AppCompatImageView ivSortDone2;

    /**
     * The rows, texts and dividers are filled from first_item to third_item, first_text to
     * third_text, and first_divider and second_divider, matching their field names.
     */
    @NonNull
    public final LinearLayout firstItem;

    @NonNull
    public final LinearLayout secondItem;

    @NonNull
    public final LinearLayout thirdItem;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Typed as plain View, so these lookups only require a view with the id, of any class.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    /**
     * The parameter names differ from the two icon fields they fill; bind passes the icons first,
     * then the items, texts and dividers, in this order.
     */
    public FragmentVisitorSortBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull LinearLayout firstItem,
            @NonNull LinearLayout secondItem,
            @NonNull LinearLayout thirdItem,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull View firstDivider,
            @NonNull View secondDivider) {
        this.root = root;
        this.ivSortDone1 = firstIcon;
        this.ivSortDone2 = secondIcon;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentVisitorSortBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentVisitorSortBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentVisitorSortBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentVisitorSortBinding");
        return root;
    }

    @NonNull
    public static FragmentVisitorSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitorSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the explicit addView below attaches the root when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_visitor_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitorSortBinding bind(@NonNull View rootView) {
        int id;
        // The shared id is overwritten before each of the ten lookups, so after a break it names
        // exactly the view that returned null.
        missingId: {
            id = R.id.first_icon;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.second_icon;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.first_item;
            LinearLayout firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }

            id = R.id.second_item;
            LinearLayout secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }

            id = R.id.third_item;
            LinearLayout thirdItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.first_divider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.second_divider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            // All ten children exist here; the cast to LinearLayout is the last thing that can
            // fail before the binding is returned.
            return new FragmentVisitorSortBinding((LinearLayout) rootView, firstIcon, secondIcon, firstItem, secondItem, thirdItem, firstText, secondText, thirdText, firstDivider, secondDivider);
        }
        // Example: if both icons and first_item are found but second_item is not, id holds
        // R.id.second_item and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
