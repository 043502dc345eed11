/*
 * Bottom sheet shown after a failed payment that asks the user why, with one radio button per
 * reason plus submit, customer and whatsapp actions. The constructor sets up a lazily created
 * WalletViewModel, whose creation extras come from the host activity, through the three lambda
 * classes. onCreate reads the failure code, onCreateView inflates the layout and stores the
 * binding, and onViewCreated uses both. onViewCreated reports a show event, picks server reasons
 * or built-in ones, fills the radio group and wires the click listeners. The binding must be set
 * before onViewCreated runs, which asserts it is non-null.
 */
package com.talbetix.wallet.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talbetix.soulu.R;
import com.talbetix.wallet.databinding.DialogGpPayFailBinding;
import com.talbetix.wallet.viewmodel.WalletViewModel;


import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import com.talbetix.wallet.data.PayConfig;

import kotlin.Lazy;
import android.util.Pair;




import com.talbetix.wallet.data.FeedbackReason;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;


import ui.DensityUtil;

import app.util.LanguageHelper;

import java.util.ArrayList;

public final class GpPayFailDialogFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set only in onCreateView and null before that. onViewCreated fails fast through checkNotNull
     * if the binding is still missing.
     */
    public DialogGpPayFailBinding binding;

    /**
     * Created in the constructor but not resolved there. The view model is built on the first
     * getWalletViewModel call, and later calls return the same instance held by the Lazy.
     */
    public final Lazy walletViewModel$delegate;

    /**
     * Holds -100 when the arguments lack "code" and null when there are no arguments. It is
     * reported through String.valueOf, so a null code is sent as the text "null".
     */
    public Integer failCode;
    public final String lantaRenUrl = "demoapp://demoapp.example/LantaRen/LantaRenActivity?room_id=178";

    public GpPayFailDialogFragment() {
        Function0 factoryProducer = GpPayFailDialogFragment$1.INSTANCE;
        // Arguments in order are the view-model class, the store producer ($2), the creation
        // extras from the host activity and the factory producer. The $1 singleton is non-null, so
        // the ternary picks it rather than building $3.
        this.walletViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WalletViewModel.class), new GpPayFailDialogFragment$2(this), () -> requireActivity().getDefaultViewModelCreationExtras(), factoryProducer == null ? new GpPayFailDialogFragment$3(this) : factoryProducer);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the given theme resource is applied to the
        // sheet's dialog.
        setStyle(0, R.style.TransparentBottomSheetDialogTheme);
        Bundle arguments = getArguments();
        this.failCode = arguments != null ? Integer.valueOf(arguments.getInt("code", -100)) : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.dialog_gp_pay_fail, container, false);
        // i always holds the id currently being looked up, so the exception at the end can name
        // the first child that is missing. The nested checks stop at the first null.
        int i = R.id.customer;
        TextView customer = (TextView) ViewBindings.findChildViewById(inflate, R.id.customer);
        if (customer != null) {
            i = R.id.divider;
            View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
            if (divider != null) {
                i = R.id.et_content;
                AppCompatEditText etContent = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.et_content);
                if (etContent != null) {
                    i = R.id.fl_edit;
                    FrameLayout flEdit = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_edit);
                    if (flEdit != null) {
                        i = R.id.rg;
                        RadioGroup rg = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rg);
                        if (rg != null) {
                            i = R.id.submit;
                            TextView submit = (TextView) ViewBindings.findChildViewById(inflate, R.id.submit);
                            if (submit != null) {
                                i = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                if (title != null) {
                                    i = R.id.title_1;
                                    TextView title1 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_1);
                                    if (title1 != null) {
                                        i = R.id.title_2;
                                        TextView title2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_2);
                                        if (title2 != null) {
                                            i = R.id.tv_num_tip;
                                            TextView tvNumTip = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_num_tip);
                                            if (tvNumTip != null) {
                                                i = R.id.whatsapp;
                                                TextView whatsapp = (TextView) ViewBindings.findChildViewById(inflate, R.id.whatsapp);
                                                if (whatsapp != null) {
                                                    // The layout root is assumed to be a
                                                    // ConstraintLayout; any other root type would throw
                                                    // ClassCastException here.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    this.binding = new DialogGpPayFailBinding(
                                                            constraintLayout, customer, divider, etContent,
                                                            flEdit, rg, submit, title, title1,
                                                            title2, tvNumTip, whatsapp);
                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if every child except whatsapp is
        // found, i still holds R.id.whatsapp and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A non-cancelable dialog ignores the back key and outside touches, so the user cannot
        // close the feedback sheet that way.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // Without a context no strings or colors can be loaded, so the sheet dismisses itself
        // before any event is reported or any view is filled.
        Context context = getContext();
        if (context == null) {
            dismiss();
            return;
        }
        // The six trailing values are not given.
        getWalletViewModel().reportEvent("pay_feedback_show", String.valueOf(this.failCode), null, null, null, null, null, null);
        // Built-in key/label pairs. Each key becomes a radio button's tag and each label becomes
        // its text.
        Iterable defaultReasons = CollectionsKt.listOf(new Pair[]{
                new Pair<>("random_click", context.getResources().getString(R.string.random_click_don_t_wanna_recharge)),
                new Pair<>("personal_reason",
                        context.getResources().getString(R.string.personal_reason_cancel_by_myself)),
                new Pair<>("recharge_encounter_problem",
                        context.getResources().getString(R.string.recharge_encounter_problem))});
        // The server-configured reasons may be null; when present, each is mapped to a Pair of its
        // key and a localized label.
        Iterable reasonList = PayConfig.getFeedbackReasons();
        ArrayList arrayList = null;
        if (reasonList != null) {
            // collectionSizeOrDefault returns the size of a Collection and 10 for any other
            // Iterable, so the list is presized to the reason count.
            ArrayList reasonPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(reasonList, 10));
            for (FeedbackReason reason : (Iterable<FeedbackReason>) reasonList) {
                String key = reason.getKey();
                // The Arabic text is used only when getLang() equals "ar" exactly. areEqual is
                // null-safe, so a null language falls through to getText().
                reasonPairs.add(new Pair(key, Intrinsics.areEqual(LanguageHelper.getLang(), "ar") ? reason.getArabicText() : reason.getText()));
            }
            arrayList = reasonPairs;
        }
        DialogGpPayFailBinding dialogBinding = this.binding;
        Intrinsics.checkNotNull(dialogBinding);
        dialogBinding.customer.setOnClickListener(new FragmentClickListener(this));
        // Server-provided reasons win; the built-in ones are the fallback
        Iterable<Pair> reasons = arrayList == null || arrayList.isEmpty() ? defaultReasons : arrayList;
        // An empty server list also falls back, so a config that returns zero reasons still shows
        // the three built-in ones. Buttons are added in list order.
        for (Pair item : reasons) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setTag(item.first);
            radioButton.setText((CharSequence) item.second);
            radioButton.setButtonDrawable(R.drawable.selector_rg);
            radioButton.setMinHeight(DensityUtil.dpToPx(40));
            // 16 is Gravity.CENTER_VERTICAL; padding is 5dp on the left and 5dp at the bottom
            // only.
            radioButton.setGravity(16);
            radioButton.setPadding(DensityUtil.dpToPx(5), 0, 0, DensityUtil.dpToPx(5));
            radioButton.setTextSize(16.0f);
            radioButton.setTextColor(context.getResources().getColor(R.color.color_33));
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each option spans the
            // radio group.
            dialogBinding.rg.addView(radioButton, new LinearLayout.LayoutParams(-1, -2));
        }
        dialogBinding.submit.setOnClickListener(new SubmitClickListener(dialogBinding, this));
        // post queues the task on the view's message loop, so it runs after onViewCreated has
        // returned.
        view.post(new ViewTask(view, 4));
        TextView textView = dialogBinding.whatsapp;
        Intrinsics.checkNotNullExpressionValue(textView, "whatsapp");
        String str = PayConfig.getWhatsappContact();
        // 8 is View.GONE and 0 is VISIBLE, so the whatsapp link is hidden when the contact is null
        // or has length zero.
        textView.setVisibility(str == null || str.length() == 0 ? 8 : 0);
        View view2 = dialogBinding.divider;
        Intrinsics.checkNotNullExpressionValue(view2, "divider");
        String str2 = PayConfig.getWhatsappContact();
        // The divider follows the same rule, with the contact read a second time, so both views
        // show or hide together.
        view2.setVisibility(str2 == null || str2.length() == 0 ? 8 : 0);
        dialogBinding.whatsapp.setOnClickListener(new ContextClickListener(context, 5));
    }

    /**
     * The first call creates the view model, and the producers call requireActivity(). It must
     * therefore run while the fragment is attached, as it does in onViewCreated.
     */
    public final WalletViewModel getWalletViewModel() {
        return (WalletViewModel) this.walletViewModel$delegate.getValue();
    }
}
