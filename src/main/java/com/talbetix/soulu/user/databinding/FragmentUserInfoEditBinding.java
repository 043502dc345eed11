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
}
