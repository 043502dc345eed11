/*
 * Binds the profile item layout: a FrameLayout root with two LinearLayouts, several TextViews, two
 * GradientTextViews, and three included sub-layouts, each wrapped in its own
 * ProfileItemInfoBinding. bind looks up ten required children by id in a fixed order and throws on
 * the first absent one. For each include, it finds the include's root view and delegates to
 * ProfileItemInfoBinding.bind. joinButton is handled apart from the rest: the constructor looks it
 * up itself, and bind never checks it.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentItemProfileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final GradientTextView gradientText1;

    @NonNull
    public final GradientTextView gradientText2;

    /**
     * One of three nested bindings, each built in bind from a separate included view.
     */
    @NonNull
    public final ProfileItemInfoBinding infoItem1;

    @NonNull
    public final ProfileItemInfoBinding infoItem2;

    @NonNull
    public final ProfileItemInfoBinding infoItem3;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Not part of bind's checked sequence; the constructor fills it.
     */
    @NonNull
    public final TextView joinButton;

    /**
     * Parameters follow bind's lookup order, not field order: the three nested bindings sit
     * between titleText and subtitleText. The three plain TextViews could be swapped without a
     * compile error.
     */
    public FragmentItemProfileBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull ProfileItemInfoBinding profileItemInfoBinding, @NonNull ProfileItemInfoBinding profileItemInfoBinding2, @NonNull ProfileItemInfoBinding profileItemInfoBinding3, @NonNull TextView textView2, @NonNull GradientTextView gradientTextView, @NonNull GradientTextView gradientTextView2, @NonNull TextView textView3) {
        this.container = frameLayout;
        this.topLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.titleText = textView;
        this.infoItem1 = profileItemInfoBinding;
        this.infoItem2 = profileItemInfoBinding2;
        this.infoItem3 = profileItemInfoBinding3;
        this.subtitleText = textView2;
        this.gradientText1 = gradientTextView;
        this.gradientText2 = gradientTextView2;
        this.footerText = textView3;
        // Searches below the root passed in, and the result is stored as returned. A FrameLayout
        // without a join_button descendant still yields a binding, with this field holding what
        // findChildViewById returns for an absent id.
        this.joinButton = ViewBindings.findChildViewById(frameLayout, R.id.join_button);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the root itself; the parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_item_profile, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemProfileBinding bind(@NonNull View rootView) {
        int id;
        // Order decides the reported id. With profile_item_info_binding2 and gradient_text_view
        // both absent, the exception names profile_item_info_binding2 because it is checked first.
        missingId: {
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.profile_item_info_binding;
            // Only the include's root is checked here; whatever ProfileItemInfoBinding.bind needs
            // inside it is left to that method.
            View profileItemInfoBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (profileItemInfoBindingRoot == null) {
                break missingId;
            }
            // Runs before the later lookups, so if ProfileItemInfoBinding.bind throws, that
            // happens before any later missing id is checked.
            ProfileItemInfoBinding profileItemInfoBinding = ProfileItemInfoBinding.bind(profileItemInfoBindingRoot);

            id = R.id.profile_item_info_binding2;
            View profileItemInfoBinding2Root = ViewBindings.findChildViewById(rootView, id);
            if (profileItemInfoBinding2Root == null) {
                break missingId;
            }
            ProfileItemInfoBinding profileItemInfoBinding2 = ProfileItemInfoBinding.bind(profileItemInfoBinding2Root);

            id = R.id.profile_item_info_binding3;
            View profileItemInfoBinding3Root = ViewBindings.findChildViewById(rootView, id);
            if (profileItemInfoBinding3Root == null) {
                break missingId;
            }
            ProfileItemInfoBinding profileItemInfoBinding3 = ProfileItemInfoBinding.bind(profileItemInfoBinding3Root);

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.gradient_text_view;
            GradientTextView gradientTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextView == null) {
                break missingId;
            }

            id = R.id.gradient_text_view2;
            GradientTextView gradientTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new FragmentItemProfileBinding((FrameLayout) rootView, linearLayout, linearLayout2, textView, profileItemInfoBinding, profileItemInfoBinding2, profileItemInfoBinding3, textView2, gradientTextView, gradientTextView2, textView3);
        }
        // getResourceName gives the failed id as package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
