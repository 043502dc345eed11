package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.google.android.material.slider.Slider;
import com.tencent.rtmp.ui.TXCloudVideoView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentBeautyTestBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox swBeauty;
    @NonNull
    public final CheckBox swWhite;

    @NonNull
    public final LinearLayout sliderGroup;

    @NonNull
    public final RadioButton rbBeautyDerma;
    @NonNull
    public final RadioButton rbBeautyHandsome;
    @NonNull
    public final RadioButton rbBeautyBeauty;
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final Slider skBeauty;
    @NonNull
    public final Slider skWhite;
    @NonNull
    public final Slider skBeautyRuddy;
    @NonNull
    public final Slider skBeautyContrast;
    @NonNull
    public final Slider skBeautyShapen;

    @NonNull
    public final TXCloudVideoView txCloudPreviewView;

    @NonNull
    public final TextView tbBeauty;
    @NonNull
    public final TextView tbWhite;
    @NonNull
    public final TextView tbBeautyRuddy;
    @NonNull
    public final TextView tbBeautyContrast;
    @NonNull
    public final TextView tbBeautyShapen;

    public FragmentBeautyTestBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBox swBeauty,
            @NonNull CheckBox swWhite,
            @NonNull LinearLayout sliderGroup,
            @NonNull RadioButton rbBeautyDerma,
            @NonNull RadioButton rbBeautyHandsome,
            @NonNull RadioButton rbBeautyBeauty,
            @NonNull RadioGroup radioGroup,
            @NonNull Slider skBeauty,
            @NonNull Slider skWhite,
            @NonNull Slider skBeautyRuddy,
            @NonNull Slider skBeautyContrast,
            @NonNull Slider skBeautyShapen,
            @NonNull TXCloudVideoView txCloudPreviewView,
            @NonNull TextView tbBeauty,
            @NonNull TextView tbWhite,
            @NonNull TextView tbBeautyRuddy,
            @NonNull TextView tbBeautyContrast,
            @NonNull TextView tbBeautyShapen) {
        this.rootView = rootView;
        this.swBeauty = swBeauty;
        this.swWhite = swWhite;
        this.sliderGroup = sliderGroup;
        this.rbBeautyDerma = rbBeautyDerma;
        this.rbBeautyHandsome = rbBeautyHandsome;
        this.rbBeautyBeauty = rbBeautyBeauty;
        this.radioGroup = radioGroup;
        this.skBeauty = skBeauty;
        this.skWhite = skWhite;
        this.skBeautyRuddy = skBeautyRuddy;
        this.skBeautyContrast = skBeautyContrast;
        this.skBeautyShapen = skBeautyShapen;
        this.txCloudPreviewView = txCloudPreviewView;
        this.tbBeauty = tbBeauty;
        this.tbWhite = tbWhite;
        this.tbBeautyRuddy = tbBeautyRuddy;
        this.tbBeautyContrast = tbBeautyContrast;
        this.tbBeautyShapen = tbBeautyShapen;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        ConstraintLayout result = getRootLayout();
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        return result;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        return rootView;
    }

    @NonNull
    public static FragmentBeautyTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeautyTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_beauty_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeautyTestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_sharp;
            CheckBox swBeauty = ViewBindings.findChildViewById(rootView, id);
            if (swBeauty == null) {
                break missingId;
            }

            id = R.id.cb_show_setting;
            CheckBox swWhite = ViewBindings.findChildViewById(rootView, id);
            if (swWhite == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout sliderGroup = ViewBindings.findChildViewById(rootView, id);
            if (sliderGroup == null) {
                break missingId;
            }

            id = R.id.rb_beauty_style1;
            RadioButton rbBeautyDerma = ViewBindings.findChildViewById(rootView, id);
            if (rbBeautyDerma == null) {
                break missingId;
            }

            id = R.id.rb_beauty_style2;
            RadioButton rbBeautyHandsome = ViewBindings.findChildViewById(rootView, id);
            if (rbBeautyHandsome == null) {
                break missingId;
            }

            id = R.id.rb_beauty_style3;
            RadioButton rbBeautyBeauty = ViewBindings.findChildViewById(rootView, id);
            if (rbBeautyBeauty == null) {
                break missingId;
            }

            id = R.id.rg_beauty_style;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.slier_beauty_level;
            Slider skBeauty = ViewBindings.findChildViewById(rootView, id);
            if (skBeauty == null) {
                break missingId;
            }

            id = R.id.slier_eye_scale_level;
            Slider skWhite = ViewBindings.findChildViewById(rootView, id);
            if (skWhite == null) {
                break missingId;
            }

            id = R.id.slier_face_slim_level;
            Slider skBeautyRuddy = ViewBindings.findChildViewById(rootView, id);
            if (skBeautyRuddy == null) {
                break missingId;
            }

            id = R.id.slier_ruddy_level;
            Slider skBeautyContrast = ViewBindings.findChildViewById(rootView, id);
            if (skBeautyContrast == null) {
                break missingId;
            }

            id = R.id.slier_white_level;
            Slider skBeautyShapen = ViewBindings.findChildViewById(rootView, id);
            if (skBeautyShapen == null) {
                break missingId;
            }

            id = R.id.tXCloudVideoView;
            TXCloudVideoView txCloudPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (txCloudPreviewView == null) {
                break missingId;
            }

            id = R.id.tv_beauty_level;
            TextView tbBeauty = ViewBindings.findChildViewById(rootView, id);
            if (tbBeauty == null) {
                break missingId;
            }

            id = R.id.tv_eye_scale_level;
            TextView tbWhite = ViewBindings.findChildViewById(rootView, id);
            if (tbWhite == null) {
                break missingId;
            }

            id = R.id.tv_face_slim_level;
            TextView tbBeautyRuddy = ViewBindings.findChildViewById(rootView, id);
            if (tbBeautyRuddy == null) {
                break missingId;
            }

            id = R.id.tv_ruddy_level;
            TextView tbBeautyContrast = ViewBindings.findChildViewById(rootView, id);
            if (tbBeautyContrast == null) {
                break missingId;
            }

            id = R.id.tv_white_level;
            TextView tbBeautyShapen = ViewBindings.findChildViewById(rootView, id);
            if (tbBeautyShapen == null) {
                break missingId;
            }

            return new FragmentBeautyTestBinding((ConstraintLayout) rootView, swBeauty, swWhite, sliderGroup, rbBeautyDerma, rbBeautyHandsome, rbBeautyBeauty, radioGroup, skBeauty, skWhite, skBeautyRuddy, skBeautyContrast, skBeautyShapen, txCloudPreviewView, tbBeauty, tbWhite, tbBeautyRuddy, tbBeautyContrast, tbBeautyShapen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
