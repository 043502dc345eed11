/*
 * Binds the fragment_super_star layout through twenty-one required child lookups. bind walks them
 * in a fixed order, and the first id not found ends the walk with a NullPointerException naming
 * that id; later ids are not tried. Seventeen of the views found are kept in fields along with the
 * root. The views with ids svga_view, linear_layout, constraint_layout2 and constraint_layout3
 * must exist but are dropped by the constructor. Field names do not match the ids, so the comments
 * on each field record which id feeds it.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentSuperStarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * From id image_view.
     */
    @NonNull
    public final ImageView backgroundImage;

    /**
     * From id constraint_layout.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * From id view; it is typed as a plain View, so a view of any class satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * From id circle_image_view.
     */
    @NonNull
    public final CircleImageView avatarImage;

    /**
     * From id s_vga_image_view, which is a different id from svga_view; svga_view is only checked
     * for presence.
     */
    @NonNull
    public final SVGAImageView svgaImage;

    /**
     * From id image_view2.
     */
    @NonNull
    public final ImageView crownImage;

    /**
     * From id frame_layout.
     */
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * From id view2, also a plain View.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * From id recycler_view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * From id text_view.
     */
    @NonNull
    public final TextView nicknameText;

    /**
     * From id text_view2.
     */
    @NonNull
    public final TextView periodText;

    /**
     * From id text_view3.
     */
    @NonNull
    public final TextView statusText;

    /**
     * From id text_view4.
     */
    @NonNull
    public final TextView subscribeText;

    /**
     * From id text_view5.
     */
    @NonNull
    public final TextView typeText;

    /**
     * From id text_view6.
     */
    @NonNull
    public final TextView priceText;

    /**
     * From id gradient_color_text_view.
     */
    @NonNull
    public final GradientColorTextView titleText;

    /**
     * From id text_view7.
     */
    @NonNull
    public final TextView tipText;

    /**
     * Takes twenty-two views, the root first; svgaView, linearLayout, constraintLayout2 and
     * constraintLayout3 are not assigned to any field. The argument order must match the call in
     * bind, because many neighbouring arguments share a type and the compiler would not catch a
     * swap.
     */
    public FragmentSuperStarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull CircleImageView circleImageView, @NonNull SVGAImageView sVGAImageView, @NonNull ImageView imageView2, @NonNull SvgaView svgaView, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout, @NonNull View view2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull GradientColorTextView gradientColorTextView, @NonNull TextView textView7) {
        this.rootLayout = rootView;
        this.backgroundImage = imageView;
        this.headerLayout = constraintLayout;
        this.divider = view;
        this.avatarImage = circleImageView;
        this.svgaImage = sVGAImageView;
        this.crownImage = imageView2;
        this.frameContainer = frameLayout;
        this.bottomDivider = view2;
        this.recyclerView = recyclerView;
        this.nicknameText = textView;
        this.periodText = textView2;
        this.statusText = textView3;
        this.subscribeText = textView4;
        this.typeText = textView5;
        this.priceText = textView6;
        this.titleText = gradientColorTextView;
        this.tipText = textView7;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSuperStarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuperStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without attaching it.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_super_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuperStarBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, searches, and breaks out on null, so the lookups form a chain that
        // fails fast at the first absent view.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.s_vga_image_view;
            SVGAImageView sVGAImageView = ViewBindings.findChildViewById(rootView, id);
            if (sVGAImageView == null) {
                break missingId;
            }

            id = R.id.image_view2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.constraint_layout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.constraint_layout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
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

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.text_view5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.text_view6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.gradient_color_text_view;
            GradientColorTextView gradientColorTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientColorTextView == null) {
                break missingId;
            }

            id = R.id.text_view7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a layout with a root of another class throws
            // ClassCastException here.
            return new FragmentSuperStarBinding((ConstraintLayout) rootView, imageView, constraintLayout, view, circleImageView, sVGAImageView, imageView2, svgaView, linearLayout, constraintLayout2, frameLayout, view2, recyclerView, textView, constraintLayout3, textView2, textView3, textView4, textView5, textView6, gradientColorTextView, textView7);
        }
        // Turns the id that failed into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
