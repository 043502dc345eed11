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

import ca.u5d0_2;
import da.u5db_2;
import r9.u5d5_2;
import r9.u5d6_2;
import r9.u5e1_2;
import runnables.ViewRunnable;
import u5f2.u5d2_2;
import v4.IndexedClickListener;

/**
 * Bottom sheet that hosts a SuperStarSubscribeFragment and an upgrade button; its "type" and
 * "refer" come from arguments set by newInstance.
 */
public final class SuperStarBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private static final String ARG_TYPE = "ARG_TYPE";
    public DialogSuperStarBinding binding;

    public final u5d5_2 referLazy;

    public final u5d5_2 typeLazy;
    public static final int DEFAULT_INDEX = 0;

    public final u5d5_2 subscribeFragmentLazy;

    public u5d0_2<u5e1_2> onDismissCallback;

    public SuperStarBottomSheetDialogFragment() {
        final class ReferLambda extends u5db_2 implements u5d0_2 {
            public ReferLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                String string;
                Bundle arguments = SuperStarBottomSheetDialogFragment.this.getArguments();
                // A missing bundle or a null stored value both fall back to "", so getRefer never
                // returns null.
                return (arguments == null || (string = arguments.getString("refer", "")) == null) ? "" : string;
            }
        }
        referLazy = u5d6_2.א(new ReferLambda());

        final class TypeLambda extends u5db_2 implements u5d0_2 {
            public TypeLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                String string;
                Bundle arguments = SuperStarBottomSheetDialogFragment.this.getArguments();
                // Type defaults to "1" when absent, which makes the report label "super_star" and
                // hides the button unless refer is "change".
                return (arguments == null || (string = arguments.getString(ARG_TYPE, "1")) == null) ? "1" : string;
            }
        }
        typeLazy = u5d6_2.א(new TypeLambda());

        final class SubscribeFragmentLambda extends u5db_2 implements u5d0_2 {
            public SubscribeFragmentLambda() {
                super(0);
            }

            @Override
            public final Fragment invoke() {
                // Type and refer are forwarded under the same keys, so the child fragment reads
                // the values this sheet resolved, defaults included.
                SuperStarBottomSheetDialogFragment superStarBottomSheetDialogFragment = SuperStarBottomSheetDialogFragment.this;
                String type = superStarBottomSheetDialogFragment.getType();
                String refer = superStarBottomSheetDialogFragment.getRefer();
                u5d2_2.ט(type, "type");
                Fragment fragment = new SuperStarSubscribeFragment();
                Bundle bundle = new Bundle();
                bundle.putString(ARG_TYPE, type);
                bundle.putString("refer", refer);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
        subscribeFragmentLazy = u5d6_2.א(new SubscribeFragmentLambda());
    }

    /**
     * Both values may be null here; the lazy getters replace null with their defaults when read.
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
        // Style 0 keeps the normal window frame; only the theme changes, giving the sheet a
        // transparent background.
        setStyle(0, com.talbetix.soulu.R.style.TransparentBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        u5d2_2.ט(layoutInflater, "inflater");
        // Required views are looked up one by one; the first one missing makes the error name its
        // resource id.
        View inflate = layoutInflater.inflate(com.talbetix.soulu.R.layout.dialog_super_star, viewGroup, false);
        int missingId = com.appsflyer.R.id.content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, com.appsflyer.R.id.content);
        if (frameLayout != null) {
            int childId = com.talbetix.soulu.R.id.fl;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.talbetix.soulu.R.id.fl);
            if (constraintLayout2 != null) {
                childId = com.talbetix.soulu.R.id.iv_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.talbetix.soulu.R.id.iv_close);
                if (imageView != null) {
                    childId = com.talbetix.soulu.R.id.tv_upgrade;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.talbetix.soulu.R.id.tv_upgrade);
                    if (textView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new DialogSuperStarBinding(constraintLayout, frameLayout, constraintLayout2, imageView, textView);
                        u5d2_2.ח(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
            // Reached only when a view after the content frame is missing; childId then holds the
            // id that failed.
            missingId = childId;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // An incompatible layout fails loudly at creation instead of leaving a half-filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        u5d2_2.ט(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Read at dismiss time, so a callback set after show() still runs; a null callback means
        // nothing else happens.
        u5d0_2<u5e1_2> callback = this.onDismissCallback;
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
        u5d2_2.ט(view, "view");
        super.onViewCreated(view, bundle);
        DialogSuperStarBinding dialogSuperStarBinding = this.binding;
        u5d2_2.ו(dialogSuperStarBinding);
        // Listener index 0 selects the content-area click action inside IndexedClickListener.
        dialogSuperStarBinding.contentLayout.setOnClickListener(new IndexedClickListener(this, 0));
        DialogSuperStarBinding dialogSuperStarBinding2 = this.binding;
        u5d2_2.ו(dialogSuperStarBinding2);
        TextView textView = dialogSuperStarBinding2.tvUpgrade;
        u5d2_2.ח(textView, "binding.tvUpgrade");
        // Upgrade button is shown for type "0", or for type "1" opened with refer "change"
        textView.setVisibility((u5d2_2.ד(getType(), "0") || (u5d2_2.ד(getType(), "1") && u5d2_2.ד(getRefer(), "change"))) ? 0 : 8);
        DialogSuperStarBinding dialogSuperStarBinding3 = this.binding;
        u5d2_2.ו(dialogSuperStarBinding3);
        // Type "0" uses the visitor_privileges31 text, every other type visitor_privileges32.
        dialogSuperStarBinding3.tvUpgrade.setText(getString(u5d2_2.ד(getType(), "0") ? com.talbetix.soulu.R.string.visitor_privileges31 : com.talbetix.soulu.R.string.visitor_privileges32));
        DialogSuperStarBinding dialogSuperStarBinding4 = this.binding;
        u5d2_2.ו(dialogSuperStarBinding4);
        dialogSuperStarBinding4.tvUpgrade.setOnClickListener(new IndexedClickListener(this, 1));
        // Allows state loss so the child can be attached even if state was already saved; the lazy
        // value means the same child instance is reused on later view creations.
        getChildFragmentManager().beginTransaction().replace(com.appsflyer.R.id.content, (SuperStarSubscribeFragment) this.subscribeFragmentLazy.getValue()).commitAllowingStateLoss();
        // Runs after the view is laid out, once the first frame has been posted.
        view.post(new ViewRunnable(view, 7));
        // An exposure event is sent on every view creation; type "1" is labelled "super_star", any
        // other type "visitor".
        new ReportBuilder().eventName("vip_pop_exp").label(u5d2_2.ד(getType(), "1") ? "super_star" : "visitor").refer(getRefer()).send();
    }
}
