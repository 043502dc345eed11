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
}
