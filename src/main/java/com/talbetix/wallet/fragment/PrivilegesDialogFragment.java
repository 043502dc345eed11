/*
 * Dialog that shows one Privilege passed in its arguments: a logo image, an animated picture, a
 * title and a full description. The binding is built lazily by a local function that inflates the
 * layout and checks each child, and onCreateView and onViewCreated share that binding. onCreate
 * reads the Privilege parcelable. onStart sizes the window to full width and to screen height
 * minus the status bar, anchored at the bottom. onViewCreated dismisses at once when no Privilege
 * was given; otherwise it fills the views and sets a click handler.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.wallet.data.Privilege;
import com.talbetix.wallet.databinding.FragmentDialogPrivilegesBinding;

import kotlin.Lazy;


import kotlin.jvm.internal.Intrinsics;


import ui.ScreenUtils;

import util.DisplayUtil;
import util.ImageViewLoadKt;

@Route(path = "/wallet_func/PrivilegesDialogFragment")
public final class PrivilegesDialogFragment extends DialogFragment {


    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds one binding per fragment instance, so every getValue returns the same inflated view.
     * The first access needs getLayoutInflater, so it must come after the fragment is attached.
     */
    public final Lazy bindingDelegate;

    /**
     * Evaluated at most once, so the value read on first access is kept even if the arguments
     * change later.
     */
    public final Lazy referDelegate;

    /**
     * Remains null when there are no arguments or no "Privilege" parcelable, and that null makes
     * onViewCreated dismiss the dialog.
     */
    public Privilege privilege;

    public PrivilegesDialogFragment() {
        // Inflates the layout with no parent, then checks the eight required children in order and
        // builds the binding only if every one is present.
        final class BindingInit extends kotlin.jvm.internal.Lambda implements Function0 {

            @Override
            public final Object invoke() {
                View view = PrivilegesDialogFragment.this.getLayoutInflater()
                        .inflate(R.layout.fragment_dialog_privileges, null, false);
                // i always holds the id being checked, so the exception below names the first
                // child that is missing.
                int i = R.id.cardView;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
                if (cardView != null) {
                    i = R.id.close;
                    ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
                    if (close != null) {
                        i = com.talbetix.soulu.R.id.content;
                        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                com.talbetix.soulu.R.id.content);
                        if (content != null) {
                            i = R.id.iv_bg;
                            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg);
                            if (ivBg != null) {
                                i = R.id.iv_pic;
                                SvgaView ivPic = (SvgaView) ViewBindings.findChildViewById(view, R.id.iv_pic);
                                if (ivPic != null) {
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
                                                return new FragmentDialogPrivilegesBinding((ConstraintLayout) view,
                                                        cardView, close, content, ivBg, ivPic, logo, name, tvDesc);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the stored id
                // into its full resource name for the message.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInit() {
                super(0);
            }
        }
        this.bindingDelegate = kotlin.LazyKt.lazy(new BindingInit());
        // Returns the "refer" string argument, or null when there are no arguments or the key is
        // absent.
        final class ReferGetter extends kotlin.jvm.internal.Lambda implements Function0 {

            @Override
            public final Object invoke() {
                Bundle arguments = PrivilegesDialogFragment.this.getArguments();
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

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 keeps the default dialog theme.
        setStyle(1, 0);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.privilege = (Privilege) arguments.getParcelable("Privilege");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The passed inflater is only null-checked. The view comes from the lazy binding, which is
        // inflated once without a parent.
        return ((FragmentDialogPrivilegesBinding) this.bindingDelegate.getValue()).getRoot();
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
                // 80 is Gravity.BOTTOM, which anchors the shortened window to the bottom of the
                // screen.
                window3.setGravity(80);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // dismissAllowingStateLoss is used so the dismiss still goes through even if state has
        // already been saved.
        if (this.privilege == null) {
            dismissAllowingStateLoss();
            return;
        }
        // This is the same cached binding whose root onCreateView returned, so these views are the
        // ones on screen.
        FragmentDialogPrivilegesBinding fragmentDialogPrivilegesBinding = (FragmentDialogPrivilegesBinding) this.bindingDelegate.getValue();
        ImageView imageView = fragmentDialogPrivilegesBinding.iconImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "logo");
        Privilege privilege = this.privilege;
        // The null checks here are redundant after the early return but harmless; the
        // placeholders are the loader's defaults.
        ImageViewLoadKt.loadImage(imageView, privilege != null ? privilege.getUrl() : null);
        SvgaView svgaView = fragmentDialogPrivilegesBinding.svgaView;
        Intrinsics.checkNotNullExpressionValue(svgaView, "ivPic");
        Privilege privilege2 = this.privilege;
        svgaView.load(privilege2 != null ? privilege2.getPicture() : null, null, 0, 0, 0, null);
        TextView nameView = fragmentDialogPrivilegesBinding.titleText;
        Privilege privilege3 = this.privilege;
        nameView.setText(privilege3 != null ? privilege3.getTitle() : null);
        TextView descView = fragmentDialogPrivilegesBinding.descriptionText;
        Privilege privilege4 = this.privilege;
        descView.setText(privilege4 != null ? privilege4.getWholeDesc() : null);
        // Uses the same listener class as the payment-failure sheet's customer link, constructed
        // with this fragment.
        fragmentDialogPrivilegesBinding.badgeImage.setOnClickListener(new FragmentClickListener(this));
    }
}
