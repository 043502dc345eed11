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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebugBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.first_button;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.third_button;
            Button thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.fourth_button;
            Button fourthButton = ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = R.id.fifth_button;
            Button fifthButton = ViewBindings.findChildViewById(rootView, id);
            if (fifthButton == null) {
                break missingId;
            }

            id = R.id.sixth_button;
            Button sixthButton = ViewBindings.findChildViewById(rootView, id);
            if (sixthButton == null) {
                break missingId;
            }

            id = R.id.seventh_button;
            Button seventhButton = ViewBindings.findChildViewById(rootView, id);
            if (seventhButton == null) {
                break missingId;
            }

            id = R.id.eighth_button;
            Button eighthButton = ViewBindings.findChildViewById(rootView, id);
            if (eighthButton == null) {
                break missingId;
            }

            id = R.id.ninth_button;
            Button ninthButton = ViewBindings.findChildViewById(rootView, id);
            if (ninthButton == null) {
                break missingId;
            }

            id = R.id.tenth_button;
            Button tenthButton = ViewBindings.findChildViewById(rootView, id);
            if (tenthButton == null) {
                break missingId;
            }

            id = R.id.eleventh_button;
            Button eleventhButton = ViewBindings.findChildViewById(rootView, id);
            if (eleventhButton == null) {
                break missingId;
            }

            id = R.id.first_check_box;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.second_check_box;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.third_check_box;
            CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (thirdCheckBox == null) {
                break missingId;
            }

            id = R.id.fourth_check_box;
            CheckBox fourthCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (fourthCheckBox == null) {
                break missingId;
            }

            id = R.id.fifth_check_box;
            CheckBox fifthCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (fifthCheckBox == null) {
                break missingId;
            }

            id = R.id.twelfth_button;
            Button twelfthButton = ViewBindings.findChildViewById(rootView, id);
            if (twelfthButton == null) {
                break missingId;
            }

            id = R.id.thirteenth_button;
            Button thirteenthButton = ViewBindings.findChildViewById(rootView, id);
            if (thirteenthButton == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.first_edit_text;
            AppCompatEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R.id.fourteenth_button;
            Button fourteenthButton = ViewBindings.findChildViewById(rootView, id);
            if (fourteenthButton == null) {
                break missingId;
            }

            id = R.id.second_edit_text;
            AppCompatEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            id = R.id.sixth_check_box;
            CheckBox sixthCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (sixthCheckBox == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.fifteenth_button;
            Button fifteenthButton = ViewBindings.findChildViewById(rootView, id);
            if (fifteenthButton == null) {
                break missingId;
            }

            id = R.id.first_text_view;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            return new ActivityDebugBinding((LinearLayout) rootView, firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton, eighthButton, ninthButton, tenthButton, eleventhButton, firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox, fifthCheckBox, twelfthButton, thirteenthButton, imageView, firstEditText, fourteenthButton, secondEditText, sixthCheckBox, contentLayout, fifteenthButton, firstTextView, secondTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
