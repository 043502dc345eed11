/*
 * Binds the views of the conversation_adapter layout into typed final fields, including two nested
 * bindings for included tag layouts. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up 22 children of the root in a fixed order. Plain children are looked up
 * directly. The intimacy tag's three children are resolved inline, within a TraceLog span, and the
 * official tag is delegated to LayoutOfficialTagBinding.bind. Two nested labeled blocks route
 * failures: a missing intimacy child is reported by its own id, and any other missing child by the
 * root-level id. When nothing is missing, the private constructor stores every reference once.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.LayoutConversationIntimacyBinding;
import com.talbetix.soulu.common.databinding.LayoutOfficialTagBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.AdvanceGradientTextView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationAdapterBinding implements ViewBinding {
    /**
     * Row root, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView conversationAtMsg;

    @NonNull
    public final EffectsHeaderView conversationIcon;

    @NonNull
    public final SvgaView conversationInParty;

    @NonNull
    public final FrameLayout conversationInPartyClick;

    @NonNull
    public final TextView conversationInPartyText;

    @NonNull
    public final TextView conversationLastMsg;

    @NonNull
    public final TextView conversationTime;

    @NonNull
    public final LightTextViewV2 conversationTitle;

    @NonNull
    public final UnreadCountTextView conversationUnread;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView itemBg;

    @NonNull
    public final ConstraintLayout itemLeft;

    @NonNull
    public final AppCompatImageView ivDisturb;

    @NonNull
    public final AppCompatImageView ivLabel;

    @NonNull
    public final ImageView ivOnline;

    @NonNull
    public final AppCompatImageView ivPin;

    @NonNull
    public final AppCompatImageView ivTipLeft;

    @NonNull
    public final LinearLayout llMsg;

    /**
     * Holds a binding, not a view; bind builds it directly from the tag_intimacy view and its
     * three children.
     */
    @NonNull
    public final LayoutConversationIntimacyBinding tagIntimacy;

    /**
     * Holds a binding produced by LayoutOfficialTagBinding.bind from the tag_official view.
     */
    @NonNull
    public final LayoutOfficialTagBinding tagOfficial;

    @NonNull
    public final AppCompatTextView tvExclusive;

    @NonNull
    public final AdvanceGradientTextView tvTitleGradient;

    private ConversationAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView conversationAtMsg,
                                       @NonNull EffectsHeaderView conversationIcon, @NonNull SvgaView conversationInParty,
                                       @NonNull FrameLayout conversationInPartyClick, @NonNull TextView conversationInPartyText,
                                       @NonNull TextView conversationLastMsg, @NonNull TextView conversationTime,
                                       @NonNull LightTextViewV2 conversationTitle,
                                       @NonNull UnreadCountTextView conversationUnread, @NonNull FrameLayout flTitle,
                                       @NonNull ImageView itemBg, @NonNull ConstraintLayout itemLeft,
                                       @NonNull AppCompatImageView ivDisturb, @NonNull AppCompatImageView ivLabel,
                                       @NonNull ImageView ivOnline, @NonNull AppCompatImageView ivPin,
                                       @NonNull AppCompatImageView ivTipLeft, @NonNull LinearLayout llMsg,
                                       @NonNull LayoutConversationIntimacyBinding tagIntimacy,
                                       @NonNull LayoutOfficialTagBinding tagOfficial, @NonNull AppCompatTextView tvExclusive,
                                       @NonNull AdvanceGradientTextView tvTitleGradient) {
        this.rootView = rootView;
        this.conversationAtMsg = conversationAtMsg;
        this.conversationIcon = conversationIcon;
        this.conversationInParty = conversationInParty;
        this.conversationInPartyClick = conversationInPartyClick;
        this.conversationInPartyText = conversationInPartyText;
        this.conversationLastMsg = conversationLastMsg;
        this.conversationTime = conversationTime;
        this.conversationTitle = conversationTitle;
        this.conversationUnread = conversationUnread;
        this.flTitle = flTitle;
        this.itemBg = itemBg;
        this.itemLeft = itemLeft;
        this.ivDisturb = ivDisturb;
        this.ivLabel = ivLabel;
        this.ivOnline = ivOnline;
        this.ivPin = ivPin;
        this.ivTipLeft = ivTipLeft;
        this.llMsg = llMsg;
        this.tagIntimacy = tagIntimacy;
        this.tagOfficial = tagOfficial;
        this.tvExclusive = tvExclusive;
        this.tvTitleGradient = tvTitleGradient;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the row is returned unattached and gets no parent layout
     * params.
     */
    @NonNull
    public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row root rather than the parent.
        // The manual addView below then does the attaching.
        View root = inflater.inflate(R.layout.conversation_adapter, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationAdapterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Every break to this label skips the rest of the block and lands in the final throw, with
        // id holding the lookup that failed.
        missingId: {
            id = R.id.conversation_at_msg;
            TextView conversationAtMsg = ViewBindings.findChildViewById(rootView, id);
            if (conversationAtMsg == null) {
                break missingId;
            }

            id = R.id.conversation_icon;
            EffectsHeaderView conversationIcon = ViewBindings.findChildViewById(rootView, id);
            if (conversationIcon == null) {
                break missingId;
            }

            id = R.id.conversation_in_party;
            SvgaView conversationInParty = ViewBindings.findChildViewById(rootView, id);
            if (conversationInParty == null) {
                break missingId;
            }

            id = R.id.conversation_in_party_click;
            FrameLayout conversationInPartyClick = ViewBindings.findChildViewById(rootView, id);
            if (conversationInPartyClick == null) {
                break missingId;
            }

            id = R.id.conversation_in_party_text;
            TextView conversationInPartyText = ViewBindings.findChildViewById(rootView, id);
            if (conversationInPartyText == null) {
                break missingId;
            }

            id = R.id.conversation_last_msg;
            TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
            if (conversationLastMsg == null) {
                break missingId;
            }

            id = R.id.conversation_time;
            TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
            if (conversationTime == null) {
                break missingId;
            }

            id = R.id.conversation_title;
            LightTextViewV2 conversationTitle = ViewBindings.findChildViewById(rootView, id);
            if (conversationTitle == null) {
                break missingId;
            }

            id = R.id.conversation_unread;
            UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
            if (conversationUnread == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.item_bg;
            ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
            if (itemBg == null) {
                break missingId;
            }

            id = R.id.item_left;
            ConstraintLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
            if (itemLeft == null) {
                break missingId;
            }

            id = R.id.iv_disturb;
            AppCompatImageView ivDisturb = ViewBindings.findChildViewById(rootView, id);
            if (ivDisturb == null) {
                break missingId;
            }

            id = R.id.iv_label;
            AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.iv_online;
            ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
            if (ivOnline == null) {
                break missingId;
            }

            id = R.id.iv_pin;
            AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
            if (ivPin == null) {
                break missingId;
            }

            id = R.id.iv_tip_left;
            AppCompatImageView ivTipLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTipLeft == null) {
                break missingId;
            }

            id = R.id.ll_msg;
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.tag_intimacy;
            // Found as a plain View because it is the root of an included layout. Its own children
            // are looked up against it below.
            View tagIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (tagIntimacy == null) {
                break missingId;
            }
            // The intimacy tag layout is bound inline; a missing child is reported against the tag view.
            TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/LayoutConversationIntimacyBinding");
            // Kept separate from id so that a missing child inside the tag is named by its own id
            // instead of by tag_intimacy.
            int intimacyId;
            intimacyMissingId: {
                intimacyId = R.id.iv_cp_firend;
                // The search is scoped to tagIntimacy, so only views inside the tag satisfy it.
                AppCompatImageView ivCpFirend = ViewBindings.findChildViewById(tagIntimacy, intimacyId);
                if (ivCpFirend == null) {
                    break intimacyMissingId;
                }

                intimacyId = R.id.iv_intimacy;
                AppCompatImageView ivIntimacy = ViewBindings.findChildViewById(tagIntimacy, intimacyId);
                if (ivIntimacy == null) {
                    break intimacyMissingId;
                }

                intimacyId = R.id.tv_intimacy;
                TextView tvIntimacy = ViewBindings.findChildViewById(tagIntimacy, intimacyId);
                if (tvIntimacy == null) {
                    break intimacyMissingId;
                }

                // Requires the tag's root view to be a LinearLayout.
                LayoutConversationIntimacyBinding tagIntimacyBinding = new LayoutConversationIntimacyBinding((LinearLayout) tagIntimacy, ivCpFirend,
                    ivIntimacy, tvIntimacy);
                // The span ends before the remaining root-level lookups, so a later failure does
                // not leave it open.
                TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/LayoutConversationIntimacyBinding");

                // Breaking to the outer label from inside the inner block skips the intimacy error
                // path entirely. The message then names the root-level id, for example
                // tag_official.
                id = R.id.tag_official;
                View tagOfficial = ViewBindings.findChildViewById(rootView, id);
                if (tagOfficial == null) {
                    break missingId;
                }
                // Unlike the intimacy tag, the official tag's child lookups are left to its own
                // bind method rather than inlined here.
                LayoutOfficialTagBinding tagOfficialBinding = LayoutOfficialTagBinding.bind(tagOfficial);

                id = R.id.tv_exclusive;
                AppCompatTextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
                if (tvExclusive == null) {
                    break missingId;
                }

                id = R.id.tv_title_gradient;
                AdvanceGradientTextView tvTitleGradient = ViewBindings.findChildViewById(rootView, id);
                if (tvTitleGradient == null) {
                    break missingId;
                }

                // Reached only when all lookups succeeded; the root is cast to LinearLayout to
                // match the rootView field.
                return new ConversationAdapterBinding((LinearLayout) rootView, conversationAtMsg, conversationIcon,
                    conversationInParty, conversationInPartyClick, conversationInPartyText, conversationLastMsg,
                    conversationTime, conversationTitle, conversationUnread, flTitle, itemBg, itemLeft, ivDisturb,
                    ivLabel, ivOnline, ivPin, ivTipLeft, llMsg, tagIntimacyBinding, tagOfficialBinding, tvExclusive,
                    tvTitleGradient);
            }
            // Reached only by a break from a missing intimacy child. Example: if tv_intimacy is
            // absent, intimacyId equals R.id.tv_intimacy, so the message names tv_intimacy, not
            // tag_intimacy.
            String intimacyResourceName = tagIntimacy.getResources().getResourceName(intimacyId);
            NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(intimacyResourceName));
            // Closes the trace span opened for the intimacy binding before the exception leaves
            // bind.
            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/LayoutConversationIntimacyBinding");
            throw e;
        }
        // Covers every root-level lookup. Example: if iv_pin is missing, id equals R.id.iv_pin
        // here and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
