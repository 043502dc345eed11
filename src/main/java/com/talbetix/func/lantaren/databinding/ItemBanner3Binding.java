/*
 * Binds R.layout.item_banner3, a ConstraintLayout root with three AppCompatImageViews and three
 * TextViews. The image ids are app_compat_image_view, app_compat_image_view2 and
 * app_compat_image_view3. The text ids are text_view, text_view2 and text_view3. inflate passes
 * the root to bind, which throws a NullPointerException naming the first id missing. The
 * constructor also exposes each TextView under a second name, tvNew1 to tvNew3.
 */
package com.talbetix.func.lantaren.databinding;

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

public final class ItemBanner3Binding implements ViewBinding {
    /**
     * imageView1 to imageView3 hold app_compat_image_view, app_compat_image_view2 and
     * app_compat_image_view3. The first id has no 1 suffix.
     */
    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final AppCompatImageView imageView3;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * textView1 to textView3 hold text_view, text_view2 and text_view3. The first id has no 1
     * suffix.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * The three images come first, then the three texts, each group in order from 1 to 3.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final TextView tvNew1;
    @NonNull
    public final TextView tvNew2;
    @NonNull
    public final TextView tvNew3;

    public ItemBanner3Binding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.imageView1 = appCompatImageView;
        this.imageView2 = appCompatImageView2;
        this.imageView3 = appCompatImageView3;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        // textView1 here is the field, while textView2 and textView3 on the next lines are the
        // constructor parameters of those names. Each field was just assigned from the matching
        // parameter, so every tvNew field is the same object as its textView field. This line
        // cannot move above the textView1 assignment, which must come first for the code to
        // compile.
        this.tvNew1 = textView1;
        this.tvNew2 = textView2;
        this.tvNew3 = textView3;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBanner3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBanner3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params, keeping the returned view the layout's own root.
        View root = inflater.inflate(R.layout.item_banner3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBanner3Binding bind(@NonNull View rootView) {
        int id;
        // Images are checked before texts, each in order 1 to 3, and the first id that returns
        // null is the one reported.
        missingId: {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemBanner3Binding((ConstraintLayout) rootView, appCompatImageView, appCompatImageView2, appCompatImageView3, textView, textView2, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
