/*
 * Shows a bottom sheet that reads a "refer" string and a type string from its arguments on first
 * use, without a Bundle or key falling back to "" and "1". onCreateView builds a
 * DialogSuperStarBinding by hand, and onViewCreated sets up the upgrade text from type and refer.
 * It also puts a SuperStarSubscribeFragment, given the same two values, into the content frame and
 * sends an exposure report. The binding is assigned in onCreateView and read afterwards in
 * onViewCreated and by the $1 callback. The host may set onDismissCallback, which runs after each
 * dismissal.
 */
package com.talbetix.wallet.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.wallet.databinding.DialogSuperStarBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import runnables.ViewRunnable;
import kotlin.jvm.internal.Intrinsics;
import v4.IndexedClickListener;

public final class SuperStarBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Same key is written by newInstance, read by typeLazy and passed on to the child subscribe
     * fragment, so all three must stay in step.
     */
    private static final String ARG_TYPE = "ARG_TYPE";
    /**
     * Assigned only in onCreateView; every reader in this class calls checkNotNull on it first.
     */
    public DialogSuperStarBinding binding;

    /**
     * Resolves to the "refer" argument, or "" when there is no Bundle or no value.
     */
    public final Lazy referLazy;

    /**
     * Resolves to the ARG_TYPE argument, or "1" when there is no Bundle or no value.
     */
    public final Lazy typeLazy;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Lazy caches its result, so every onViewCreated on this instance puts the same child fragment
     * object into the content frame.
     */
    public final Lazy subscribeFragmentLazy;

    /**
     * Null means dismissal does nothing extra; SuperStarDialogActivity sets it to finish itself.
     */
    public Function0<Unit> onDismissCallback;

    public SuperStarBottomSheetDialogFragment() {
        final class ReferLambda extends Lambda implements Function0 {
            public ReferLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                String string;
                Bundle arguments = SuperStarBottomSheetDialogFragment.this.getArguments();
                // Bundle.getString with a default also returns the default when the key maps to
                // null, so a null refer from newInstance still becomes "".
                return (arguments == null || (string = arguments.getString("refer", "")) == null) ? "" : string;
            }
        }
        referLazy = LazyKt.lazy(new ReferLambda());

        final class TypeLambda extends Lambda implements Function0 {
            public TypeLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                String string;
                Bundle arguments = SuperStarBottomSheetDialogFragment.this.getArguments();
                // For example newInstance("0", x) yields "0", a sheet with no arguments yields
                // "1", and a type of "" stays "" because the key is present.
                return (arguments == null || (string = arguments.getString(ARG_TYPE, "1")) == null) ? "1" : string;
            }
        }
        typeLazy = LazyKt.lazy(new TypeLambda());

        final class SubscribeFragmentLambda extends Lambda implements Function0 {
            public SubscribeFragmentLambda() {
                super(0);
            }

            @Override
            public final Fragment invoke() {
                // The child receives the resolved values, so defaults such as "1" and "" are
                // written out explicitly.
                SuperStarBottomSheetDialogFragment superStarBottomSheetDialogFragment = SuperStarBottomSheetDialogFragment.this;
                String type = superStarBottomSheetDialogFragment.getType();
                String refer = superStarBottomSheetDialogFragment.getRefer();
                Intrinsics.checkNotNullParameter(type, "type");
                Fragment fragment = new SuperStarSubscribeFragment();
                Bundle bundle = new Bundle();
                bundle.putString(ARG_TYPE, type);
                bundle.putString("refer", refer);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
        subscribeFragmentLazy = LazyKt.lazy(new SubscribeFragmentLambda());
    }

    /**
     * Either value may be null; the lazy getters above turn a null refer into "" and a null type
     * into "1".
     */
    public static final SuperStarBottomSheetDialogFragment newInstance(String type, String refer) {
        SuperStarBottomSheetDialogFragment superStarBottomSheetDialogFragment = new SuperStarBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("refer", refer);
        bundle.putString(ARG_TYPE, type);
        superStarBottomSheetDialogFragment.setArguments(bundle);
        return superStarBottomSheetDialogFragment;
    }

    public final String getRefer() {
        return (String) this.referLazy.getValue();
    }

    public final String getType() {
        return (String) this.typeLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL; only the theme is changed so the sheet background can be
        // transparent.
        setStyle(0, com.talbetix.soulu.R.style.TransparentBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to the container here; the dialog fragment adds the returned root itself.
        View inflate = layoutInflater.inflate(com.talbetix.soulu.R.layout.dialog_super_star, viewGroup, false);
        // Tracks which lookup failed so the exception names it; it stays R.id.content when that
        // first lookup fails.
        int missingId = com.talbetix.soulu.R.id.content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, com.talbetix.soulu.R.id.content);
        if (frameLayout != null) {
            // Each later lookup sets childId before searching, so if fl is found but iv_close is
            // not, childId holds iv_close when the chain falls through.
            int childId = com.talbetix.soulu.R.id.fl;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.talbetix.soulu.R.id.fl);
            if (constraintLayout2 != null) {
                childId = com.talbetix.soulu.R.id.iv_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.talbetix.soulu.R.id.iv_close);
                if (imageView != null) {
                    childId = com.talbetix.soulu.R.id.tv_upgrade;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.talbetix.soulu.R.id.tv_upgrade);
                    if (textView != null) {
                        // The inflated root itself must be a ConstraintLayout for this cast.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new DialogSuperStarBinding(constraintLayout, frameLayout, constraintLayout2, imageView, textView);
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
            // Reached only after content was found but a later child was missing.
            missingId = childId;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Failing here stops the sheet from running with a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs after the superclass has handled the dismissal, so the host can tear down once the
        // sheet is gone.
        Function0<Unit> callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DialogSuperStarBinding dialogSuperStarBinding = this.binding;
        Intrinsics.checkNotNull(dialogSuperStarBinding);
        dialogSuperStarBinding.contentLayout.setOnClickListener(new IndexedClickListener(this, 0));
        DialogSuperStarBinding dialogSuperStarBinding2 = this.binding;
        Intrinsics.checkNotNull(dialogSuperStarBinding2);
        TextView textView = dialogSuperStarBinding2.titleText;
        // With type "1" and refer "", neither branch matches, so the view gets 8 (View.GONE).
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvUpgrade");
        // Upgrade button is shown for type "0", or for type "1" opened with refer "change"
        textView.setVisibility((Intrinsics.areEqual(getType(), "0") || (Intrinsics.areEqual(getType(), "1") && Intrinsics.areEqual(getRefer(), "change"))) ? 0 : 8);
        DialogSuperStarBinding dialogSuperStarBinding3 = this.binding;
        Intrinsics.checkNotNull(dialogSuperStarBinding3);
        // Type "0" gets visitor_privileges31; any other type, including "1" or "", gets
        // visitor_privileges32.
        dialogSuperStarBinding3.titleText.setText(getString(Intrinsics.areEqual(getType(), "0") ? com.talbetix.soulu.R.string.visitor_privileges31 : com.talbetix.soulu.R.string.visitor_privileges32));
        DialogSuperStarBinding dialogSuperStarBinding4 = this.binding;
        Intrinsics.checkNotNull(dialogSuperStarBinding4);
        dialogSuperStarBinding4.titleText.setOnClickListener(new IndexedClickListener(this, 1));
        // commitAllowingStateLoss does not throw if state was already saved; the transaction can
        // then be lost on restore.
        getChildFragmentManager().beginTransaction().replace(com.talbetix.soulu.R.id.content, (SuperStarSubscribeFragment) this.subscribeFragmentLazy.getValue()).commitAllowingStateLoss();
        // Posted to the view's message queue, so it runs after onViewCreated has returned.
        view.post(new ViewRunnable(view, 7));
        // Only type "1" is labelled "super_star"; "0", "" and any other type are reported as
        // "visitor".
        new ReportBuilder().eventName("vip_pop_exp").label(Intrinsics.areEqual(getType(), "1") ? "super_star" : "visitor").refer(getRefer()).send();
    }
}
