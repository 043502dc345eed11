package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;

public final class ActivitySetProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final RadioGroup genderGroup;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final EditText nicknameInput;

    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final TextView titleText;

    public ActivitySetProfileBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull CircleImageView circleImageView, @NonNull RadioButton radioButton, @NonNull ProgressButton progressButton, @NonNull TextView textView, @NonNull EditText editText, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioButton2, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.avatarImage = circleImageView;
        this.submitButton = progressButton;
        this.titleText = textView;
        this.nicknameInput = editText;
        this.genderGroup = radioGroup;
        this.backImage = appCompatImageView2;
        this.infoText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
