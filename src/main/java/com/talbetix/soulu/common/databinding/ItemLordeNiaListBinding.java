/*
 * Binds a list item layout with a ConstraintLayout root, a circular avatar and four text views.
 * Both inflate overloads load R.layout.item_lorde_nia_list and pass the root to bind. bind checks
 * five child IDs one after another and throws a NullPointerException naming the first one missing,
 * or else builds the binding in lookup order. getRoot returns the stored root between nested trace
 * spans.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemLordeNiaListBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Arguments arrive in lookup order: circle_image_view, app_compat_text_view,
     * app_compat_text_view2, text_view and app_compat_text_view3 become avatar, nameText,
     * timeText, amountText and statusText.
     */
    public ItemLordeNiaListBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timeText, @NonNull TextView amountText, @NonNull AppCompatTextView statusText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The inner getRoot span is opened and closed inside the outer one before the root is
        // returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaListBinding");
        return this.rootView;
    }

    @NonNull
    public static ItemLordeNiaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLordeNiaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a non-null parent only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.item_lorde_nia_list, parent, false);
        // Passing true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLordeNiaListBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the throw after a break can name it.
        int id;
        // A break from any check skips the constructor call and falls to the throw after the
        // block.
        missingId: {
            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.app_compat_text_view;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.app_compat_text_view2;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }

            // text_view alone is read as a plain TextView, matching amountText; the three other
            // text lookups are assigned to AppCompatTextView, so a view of another class there
            // throws ClassCastException.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.app_compat_text_view3;
            AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView3 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemLordeNiaListBinding((ConstraintLayout) rootView, circleImageView, appCompatTextView, appCompatTextView2, textView, appCompatTextView3);
        }
        // For example, if app_compat_text_view2 is absent, id still holds
        // R.id.app_compat_text_view2 and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
