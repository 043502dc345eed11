package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentUserInfoEditBinding implements ViewBinding {

    @NonNull
    public final ProgressButton saveButton;

    @NonNull
    public final AppCompatImageView avatarEdit;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText nicknameInput;

    public FragmentUserInfoEditBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressButton progressButton, @NonNull CircleImageView circleImageView, @NonNull AppCompatImageView appCompatImageView, @NonNull EffectsHeaderView effectsHeaderView, @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayout linearLayout, @NonNull WidgetTitleBarContainerBinding widgetTitleBarContainerBinding, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull EditText editText, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull View view, @NonNull View view2, @NonNull View view3) {
        this.rootView = constraintLayout;
        this.saveButton = progressButton;
        this.avatarEdit = appCompatImageView;
        this.headerView = effectsHeaderView;
        this.backButton = appCompatImageView2;
        this.container = linearLayout;
        this.nicknameLabel = textView;
        this.genderLabel = textView2;
        this.birthdayLabel = textView3;
        this.signatureLabel = textView4;
        this.idLabel = textView5;
        this.locationLabel = textView6;
        this.nicknameInput = editText;
        this.hintText = textView7;
        this.divider1 = view;
        this.divider2 = view2;
        this.divider3 = view3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView genderLabel;

    @NonNull
    public final TextView birthdayLabel;

    @NonNull
    public final TextView signatureLabel;

    @NonNull
    public final TextView idLabel;

    @NonNull
    public final TextView locationLabel;

    @NonNull
    public final TextView nicknameLabel;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static FragmentUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_info_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserInfoEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_next;
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.iv_edit_ic;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.iv_female;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.iv_header;
            EffectsHeaderView effectsHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (effectsHeaderView == null) {
                break missingId;
            }

            id = R.id.iv_male;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.ll_choose_gender;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_area;
            View widgetTitleBarContainerBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleBarContainerBindingRoot == null) {
                break missingId;
            }
            WidgetTitleBarContainerBinding widgetTitleBarContainerBinding = WidgetTitleBarContainerBinding.bind(widgetTitleBarContainerBindingRoot);

            id = R.id.tv_bio;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_female;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv_male;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.tv_num_tip;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_title_bio;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.tv_title_birthday;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tv_title_country;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.tv_title_gender;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.v_line2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.v_line3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            return new FragmentUserInfoEditBinding((ConstraintLayout) rootView, progressButton, circleImageView, appCompatImageView, effectsHeaderView, appCompatImageView2, linearLayout, widgetTitleBarContainerBinding, textView, textView2, textView3, textView4, textView5, textView6, editText, textView7, textView8, textView9, textView10, textView11, textView12, view, view2, view3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
