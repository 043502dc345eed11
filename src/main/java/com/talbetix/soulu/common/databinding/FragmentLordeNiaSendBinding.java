/*
 * Binds fragment_lorde_nia_send, a ConstraintLayout root with twenty-five required children: a
 * nested ConstraintLayout, three EditTexts, a FrameLayout, three AppCompatImageViews, five
 * LinearLayouts, a NestedScrollView, an AppCompatTextView and ten TextView labels. inflate builds
 * the tree and hands it to bind, which looks up each required id in a fixed order and either calls
 * the constructor or throws naming the first missing one. The constructor copies those views into
 * fields and then looks up four more views on the root itself, so they are bound whenever a
 * binding is constructed but never checked by bind. getRoot returns the root between two nested
 * trace pairs.
 */
package com.talbetix.soulu.common.databinding;

import androidx.recyclerview.widget.RecyclerView;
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentLordeNiaSendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * contentLayout is a separate child found by the content_layout id, not the root, even though
     * both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * titleInput, amountInput and messageInput are EditTexts found by title_input, amount_input
     * and message_input.
     */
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
     * zeroTip, rangeTip, emptyView and coinsView are not constructor parameters; they are filled
     * inside the constructor by searching rootView.
     */
    @NonNull
    public final TextView zeroTip;

    @NonNull
    public final TextView rangeTip;

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView coinsView;

    /**
     * The twenty-six parameters are copied into same-named fields first, so rootView is set before
     * the four extra lookups search it.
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
        this.submitText = submitText;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        // These four lookups run on whatever root the constructor receives, so a binding made
        // directly through the constructor searches it too; because bind does not list these ids,
        // their presence or absence does not change whether bind throws.
        this.zeroTip = ViewBindings.findChildViewById(rootView, R.id.zero_tip);
        this.rangeTip = ViewBindings.findChildViewById(rootView, R.id.range_tip);
        this.emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
        this.coinsView = ViewBindings.findChildViewById(rootView, R.id.coins_view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaSendBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaSendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaSendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaSendBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentLordeNiaSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLordeNiaSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the ConstraintLayout root that bind casts;
        // attaching is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lorde_nia_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLordeNiaSendBinding bind(@NonNull View rootView) {
        int id;
        // The required ids are checked in constructor parameter order; for example, if
        // amount_input is absent, content_layout and title_input are found, id is left at
        // amount_input, the message names it, and the remaining twenty-two ids are never searched.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.title_input;
            EditText titleInput = ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }

            id = R.id.amount_input;
            EditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.message_input;
            EditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.cover_container;
            FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverContainer == null) {
                break missingId;
            }

            // The three icons are AppCompatImageViews found by first_icon, second_icon and
            // third_icon; a layout using a different view type under these ids would fail when the
            // result is assigned.
            id = R.id.first_icon;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.second_icon;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.third_icon;
            AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            // typeLayout, amountLayout, tipLayout, bottomLayout and optionLayout are five
            // LinearLayouts checked in this order.
            id = R.id.type_layout;
            LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break missingId;
            }

            id = R.id.amount_layout;
            LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.tip_layout;
            LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.option_layout;
            LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.first_label;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.second_label;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.third_label;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            // submit_text sits between third_label and fourth_label in the lookup order, matching
            // the constructor's parameters; the order matters only for which id a failure reports.
            id = R.id.submit_text;
            AppCompatTextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.fourth_label;
            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = R.id.fifth_label;
            TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = R.id.sixth_label;
            TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = R.id.seventh_label;
            TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }

            id = R.id.eighth_label;
            TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
            if (eighthLabel == null) {
                break missingId;
            }

            id = R.id.ninth_label;
            TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
            if (ninthLabel == null) {
                break missingId;
            }

            id = R.id.tenth_label;
            TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
            if (tenthLabel == null) {
                break missingId;
            }

            // All twenty-five lookups succeeded; the cast throws ClassCastException if the root is
            // not a ConstraintLayout, and the constructor then runs the four extra lookups.
            return new FragmentLordeNiaSendBinding((ConstraintLayout) rootView, contentLayout, titleInput, amountInput, messageInput, coverContainer, firstIcon, secondIcon, thirdIcon, typeLayout, amountLayout, tipLayout, bottomLayout, optionLayout, scrollView, firstLabel, secondLabel, thirdLabel, submitText, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, ninthLabel, tenthLabel);
        }
        // id holds the first required child that was not found, converted to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
