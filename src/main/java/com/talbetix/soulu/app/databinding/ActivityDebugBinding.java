package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;

public final class ActivityDebugBinding implements ViewBinding {

    @NonNull
    public final Button eighthButton;

    @NonNull
    public final Button eleventhButton;

    @NonNull
    public final Button fifteenthButton;

    @NonNull
    public final Button fifthButton;

    @NonNull
    public final CheckBox fifthCheckBox;

    @NonNull
    public final AppCompatEditText firstEditText;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final Button fourteenthButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final CheckBox fourthCheckBox;

    @NonNull
    public final Button ninthButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatEditText secondEditText;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final Button seventhButton;

    @NonNull
    public final Button sixthButton;

    @NonNull
    public final CheckBox sixthCheckBox;

    @NonNull
    public final Button tenthButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final CheckBox thirdCheckBox;

    @NonNull
    public final Button thirteenthButton;

    @NonNull
    public final Button twelfthButton;

    public ActivityDebugBinding(@NonNull LinearLayout rootLayout, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton, @NonNull Button fifthButton, @NonNull Button sixthButton, @NonNull Button seventhButton, @NonNull Button eighthButton, @NonNull Button ninthButton, @NonNull Button tenthButton, @NonNull Button eleventhButton, @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox, @NonNull CheckBox thirdCheckBox, @NonNull CheckBox fourthCheckBox, @NonNull CheckBox fifthCheckBox, @NonNull Button twelfthButton, @NonNull Button thirteenthButton, @NonNull ImageView imageView, @NonNull AppCompatEditText firstEditText, @NonNull Button fourteenthButton, @NonNull AppCompatEditText secondEditText, @NonNull CheckBox sixthCheckBox, @NonNull LinearLayout contentLayout, @NonNull Button fifteenthButton, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.eleventhButton = eleventhButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.twelfthButton = twelfthButton;
        this.thirteenthButton = thirteenthButton;
        this.imageView = imageView;
        this.firstEditText = firstEditText;
        this.fourteenthButton = fourteenthButton;
        this.secondEditText = secondEditText;
        this.sixthCheckBox = sixthCheckBox;
        this.contentLayout = contentLayout;
        this.fifteenthButton = fifteenthButton;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        LinearLayout rootLayout = getRootLayout();
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return rootLayout;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        return this.rootLayout;
    }

}
