/*
 * Dialog shown after a subscription succeeds, whose artwork and text depend on the "type"
 * argument. "1" selects the super-star background, image, title and text, and any other value,
 * including null, selects the second resource set. The binding, type and refer are each read
 * lazily once per instance. onCreateView returns the cached binding root, onStart sizes the window
 * to full width and to screen height minus the status bar at the bottom, and onViewCreated applies
 * the type choice and sets two click listeners.
 */
package com.talbetix.wallet.fragment;

import kotlin.jvm.functions.Function0;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.wallet.databinding.FragmentDialogSubsSuccessBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;


import ui.ScreenUtils;

import util.DisplayUtil;

import v4.FragmentActionListener;

public final class SubsSuccessDialogFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds one binding per fragment instance, so onCreateView and onViewCreated work on the same
     * views.
     */
    public final Lazy bindingDelegate;

    /**
     * Compared with "1" through the null-safe areEqual, so a missing "type" argument takes the
     * non-"1" branch for every resource.
     */
    public final Lazy typeDelegate;

    public final Lazy referDelegate;

    public SubsSuccessDialogFragment() {
        // Inflates the layout with no parent, then checks the six required children in order and
        // builds the binding only if every one is present.
        final class BindingInit extends kotlin.jvm.internal.Lambda implements Function0 {

            @Override
            public final Object invoke() {
                View view = SubsSuccessDialogFragment.this.getLayoutInflater()
                        .inflate(R.layout.fragment_dialog_subs_success, null, false);
                // i always holds the id being checked, so the exception below names the first
                // child that is missing.
                int i = R.id.cardView;
                ConstraintLayout cardView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cardView);
                if (cardView != null) {
                    i = R.id.close;
                    AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.close);
                    if (close != null) {
                        i = R.id.logo;
                        ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                        if (logo != null) {
                            i = R.id.name;
                            GradientColorTextView name = (GradientColorTextView) ViewBindings.findChildViewById(view,
                                    R.id.name);
                            if (name != null) {
                                i = R.id.tv_desc;
                                TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                                if (tvDesc != null) {
                                    i = R.id.tv_ok;
                                    TextView tvOk = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ok);
                                    if (tvOk != null) {
                                        return new FragmentDialogSubsSuccessBinding((ConstraintLayout) view, cardView,
                                                close, logo, name, tvDesc, tvOk);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message carries the full resource
                // name of the id left in i.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInit() {
                super(0);
            }
        }
        this.bindingDelegate = kotlin.LazyKt.lazy(new BindingInit());
        final class TypeGetter extends kotlin.jvm.internal.Lambda implements Function0 {

            @Override
            public final Object invoke() {
                Bundle arguments = SubsSuccessDialogFragment.this.getArguments();
                if (arguments != null) {
                    return arguments.getString("type");
                }
                return null;
            }

            public TypeGetter() {
                super(0);
            }
        }
        this.typeDelegate = kotlin.LazyKt.lazy(new TypeGetter());
        // Returns the "refer" string argument, or null when there are no arguments or the key is
        // absent; the value is read at most once.
        final class ReferGetter extends kotlin.jvm.internal.Lambda implements Function0 {

            @Override
            public final Object invoke() {
                Bundle arguments = SubsSuccessDialogFragment.this.getArguments();
                if (arguments != null) {
                    return arguments.getString("refer");
                }
                return null;
            }

            public ReferGetter() {
                super(0);
            }
        }
        this.referDelegate = kotlin.LazyKt.lazy(new ReferGetter());
    }

    /**
     * Called four times in onViewCreated, but the Bundle is read only on the first call.
     */
    public final String getType() {
        return (String) this.typeDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 keeps the default dialog theme.
        setStyle(1, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Returns the same cached root on every call, detached from any earlier parent.
        View root = ((FragmentDialogSubsSuccessBinding) this.bindingDelegate.getValue()).rootLayout;
        // Adding a view that still has a parent throws IllegalStateException, so the cached root
        // is detached first, for example when the fragment view is created again.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT width. For example, a 2400 px screen with an 80 px status bar
                // gives a 2320 px tall window.
                window.setLayout(-1, DisplayUtil.getScreenHeight(getContext()) - ScreenUtils.getStatusBarHeight(getContext()));
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                androidx.browser.browseractions.u5d0_2.א(0, window2);
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                // 80 is Gravity.BOTTOM, which anchors the window to the bottom of the screen.
                window3.setGravity(80);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentDialogSubsSuccessBinding fragmentDialogSubsSuccessBinding = (FragmentDialogSubsSuccessBinding) this.bindingDelegate.getValue();
        // Each of the four assignments picks its resource on its own from getType(), so a type of
        // "2" gets the second option in all four.
        fragmentDialogSubsSuccessBinding.contentLayout.setBackgroundResource(
                Intrinsics.areEqual(getType(), "1") ? R.drawable.wallet_super_success_dialog_bg : R.drawable.wallet_visitor_success_dialog_bg);
        fragmentDialogSubsSuccessBinding.backgroundImage.setImageResource(
                Intrinsics.areEqual(getType(), "1") ? R.drawable.wallet_super_star_icon : R.drawable.wallet_super_star_icon2);
        fragmentDialogSubsSuccessBinding.titleText.setText(
                getString(Intrinsics.areEqual(getType(), "1") ? R.string.super_star_charge_finish_title : R.string.visitor_privileges47));
        fragmentDialogSubsSuccessBinding.messageText.setText(
                getString(Intrinsics.areEqual(getType(), "1") ? R.string.super_star_charge_finish_text : R.string.visitor_privileges48));
        // Both listeners share one class and receive this fragment; they differ only in the int
        // argument, 0 for the status icon and 1 for the subtitle.
        fragmentDialogSubsSuccessBinding.statusIcon.setOnClickListener(new FragmentActionListener(this, 0));
        fragmentDialogSubsSuccessBinding.subtitleText.setOnClickListener(new FragmentActionListener(this, 1));
    }
}
