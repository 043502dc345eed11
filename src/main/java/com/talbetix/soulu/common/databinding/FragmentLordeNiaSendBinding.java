package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a ConstraintLayout root with three EditText inputs, three icons, five LinearLayouts,
 * a NestedScrollView, a submit text and ten labels.
 */
public final class FragmentLordeNiaSendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final FrameLayout coverContainer;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final LinearLayout amountLayout;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final AppCompatTextView submitText;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final TextView eighthLabel;
    @NonNull
    public final TextView ninthLabel;
    @NonNull
    public final TextView tenthLabel;

    /**
     * This constructor has twenty-six parameters, many of them the same type. Twelve are TextView
     * or AppCompatTextView and five are LinearLayout. Because of that, changing the argument order
     * at a call site still compiles but binds the wrong views. The body assigns each parameter to
     * its field of the same name, in declaration order.
     */
    public FragmentLordeNiaSendBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
        @NonNull EditText titleInput, @NonNull EditText amountInput, @NonNull EditText
        messageInput, @NonNull FrameLayout coverContainer, @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView
                                               secondIcon, @NonNull AppCompatImageView thirdIcon, @NonNull LinearLayout typeLayout, @NonNull LinearLayout amountLayout, @NonNull LinearLayout tipLayout, @NonNull LinearLayout bottomLayout, @NonNull LinearLayout optionLayout, @NonNull NestedScrollView scrollView, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull AppCompatTextView submitText, @NonNull TextView fourthLabel, @NonNull TextView fifthLabel, @NonNull TextView sixthLabel, @NonNull TextView seventhLabel, @NonNull TextView eighthLabel, @NonNull TextView ninthLabel, @NonNull TextView tenthLabel) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleInput = titleInput;
        this.amountInput = amountInput;
        this.messageInput = messageInput;
        this.coverContainer = coverContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.typeLayout = typeLayout;
        this.amountLayout = amountLayout;
        this.tipLayout = tipLayout;
        this.bottomLayout = bottomLayout;
        this.optionLayout = optionLayout;
        this.scrollView = scrollView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        // submitText is an AppCompatTextView, unlike the other labels, which are plain TextView.
        // The type is what separates it from the labels, not the position.
        this.submitText = submitText;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin calls followed by two end calls give balanced nested "getRoot" spans.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaSendBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaSendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaSendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaSendBinding");
        return this.rootView;
    }
}
