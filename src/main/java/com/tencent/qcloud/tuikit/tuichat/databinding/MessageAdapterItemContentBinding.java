/*
 * Inflates the chat message item layout, finds twenty-four required descendant views by id, and
 * keeps them in final public fields together with the root. Control runs from either inflate
 * overload to bind and then to the private constructor. Because bind is the only caller of that
 * constructor, an instance exists only when every lookup has succeeded. Two fields, sfl and
 * userAge, hold nested bindings built from included sub-layouts rather than plain views. The root
 * also serves as messsageContentLayout, so that field and getRoot() return the same object.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterItemContentBinding implements ViewBinding {
    /**
     * Top of the inflated tree, typed as RelativeLayout because bind casts the view it is given to
     * that type; getRoot() returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView chatTimeTv;

    @NonNull
    public final ConstraintLayout clUserInfo;

    @NonNull
    public final FrameLayout flBubble;

    @NonNull
    public final FrameLayout flInParty;

    @NonNull
    public final ConstraintLayout flMsgContentLay;

    @NonNull
    public final SVGAImageView inPartySvga;

    @NonNull
    public final ImageView isReadTv;

    @NonNull
    public final ImageView ivTranslate;

    @NonNull
    public final EffectsHeaderView leftUserIconView;

    @NonNull
    public final ProgressBar messageSendingPb;

    @NonNull
    public final ImageView messageStatusIv;

    /**
     * Not found by id: bind fills it with the root itself, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final RelativeLayout messsageContentLayout;

    @NonNull
    public final FrameLayout msgContentFl;

    @NonNull
    public final LinearLayout msgContentLay;

    @NonNull
    public final LinearLayout msgContentLl;

    @NonNull
    public final View msgPlusLine;

    @NonNull
    public final AppCompatTextView msgPlusTv;

    @NonNull
    public final ConstraintLayout rightGroupLayout;

    @NonNull
    public final EffectsHeaderView rightUserIconView;

    @NonNull
    public final CheckBox selectCheckbox;

    /**
     * A nested binding over the included sub-layout with id sfl, not a view; that sub-layout's own
     * views are reached through this object.
     */
    @NonNull
    public final AutoItemMarkAllTtBinding sfl;

    @NonNull
    public final View translateLine;

    @NonNull
    public final AppCompatTextView tvTranslate;

    /**
     * A nested binding over the included sub-layout with id user_age; its views are reached
     * through this object, not through this class.
     */
    @NonNull
    public final UserItemAgeCommonBinding userAge;

    @NonNull
    public final TextView userNameTv;

    /**
     * Private, and only bind calls it, so every argument has already passed its null check by the
     * time it runs; arguments map one to one onto the fields of the same name.
     */
    private MessageAdapterItemContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatTimeTv,
            @NonNull ConstraintLayout clUserInfo, @NonNull FrameLayout flBubble,
            @NonNull FrameLayout flInParty, @NonNull ConstraintLayout flMsgContentLay,
            @NonNull SVGAImageView inPartySvga, @NonNull ImageView isReadTv, @NonNull ImageView ivTranslate,
            @NonNull EffectsHeaderView leftUserIconView, @NonNull ProgressBar messageSendingPb,
            @NonNull ImageView messageStatusIv, @NonNull RelativeLayout messsageContentLayout,
            @NonNull FrameLayout msgContentFl, @NonNull LinearLayout msgContentLay,
            @NonNull LinearLayout msgContentLl, @NonNull View msgPlusLine, @NonNull AppCompatTextView msgPlusTv,
            @NonNull ConstraintLayout rightGroupLayout, @NonNull EffectsHeaderView rightUserIconView,
            @NonNull CheckBox selectCheckbox, @NonNull AutoItemMarkAllTtBinding sfl, @NonNull View translateLine,
            @NonNull AppCompatTextView tvTranslate, @NonNull UserItemAgeCommonBinding userAge,
            @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.chatTimeTv = chatTimeTv;
        this.clUserInfo = clUserInfo;
        this.flBubble = flBubble;
        this.flInParty = flInParty;
        this.flMsgContentLay = flMsgContentLay;
        this.inPartySvga = inPartySvga;
        this.isReadTv = isReadTv;
        this.ivTranslate = ivTranslate;
        this.leftUserIconView = leftUserIconView;
        this.messageSendingPb = messageSendingPb;
        this.messageStatusIv = messageStatusIv;
        this.messsageContentLayout = messsageContentLayout;
        this.msgContentFl = msgContentFl;
        this.msgContentLay = msgContentLay;
        this.msgContentLl = msgContentLl;
        this.msgPlusLine = msgPlusLine;
        this.msgPlusTv = msgPlusTv;
        this.rightGroupLayout = rightGroupLayout;
        this.rightUserIconView = rightUserIconView;
        this.selectCheckbox = selectCheckbox;
        this.sfl = sfl;
        this.translateLine = translateLine;
        this.tvTranslate = tvTranslate;
        this.userAge = userAge;
        this.userNameTv = userNameTv;
    }

    /**
     * Returns the root stored by bind, which for a layout built through inflate is the view the
     * inflater produced, not the parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no parent from which to derive the root's layout
     * params and the result is not attached anywhere.
     */
    @NonNull
    public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly; when it is false, parent is only a hint to the inflater.
     */
    @NonNull
    public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards. With
        // attach set to true, LayoutInflater returns the parent rather than the new root, and bind
        // would then search and cast the wrong view. Passing parent still lets the inflater build
        // layout params that fit it.
        View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and stops at the first one that is missing. The
     * order decides only which id the error names, and it also decides when the two nested
     * bindings are built.
     */
    @NonNull
    public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a failed lookup, it still holds the
        // id that was just tried and the throw can name it.
        int id;
        // No break targets this label. A null result at any level skips the remaining nested ifs,
        // falls out of the block and reaches the throw; only the innermost branch returns. For
        // example, if fl_bubble is absent, the first two checks pass, id is left as
        // R.id.fl_bubble, and the exception names that id.
        missingId: {
            id = R.id.chat_time_tv;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches.
            TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (chatTimeTv != null) {
                id = R.id.cl_user_info;
                ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
                if (clUserInfo != null) {
                    id = R.id.fl_bubble;
                    FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
                    if (flBubble != null) {
                        id = R.id.fl_in_party;
                        FrameLayout flInParty = ViewBindings.findChildViewById(rootView, id);
                        if (flInParty != null) {
                            id = R.id.fl_msg_content_lay;
                            ConstraintLayout flMsgContentLay = ViewBindings.findChildViewById(rootView, id);
                            if (flMsgContentLay != null) {
                                id = R.id.in_party_svga;
                                SVGAImageView inPartySvga = ViewBindings.findChildViewById(rootView, id);
                                if (inPartySvga != null) {
                                    id = R.id.is_read_tv;
                                    ImageView isReadTv = ViewBindings.findChildViewById(rootView, id);
                                    if (isReadTv != null) {
                                        id = R.id.iv_translate;
                                        ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
                                        if (ivTranslate != null) {
                                            id = R.id.left_user_icon_view;
                                            EffectsHeaderView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
                                            if (leftUserIconView != null) {
                                                id = R.id.message_sending_pb;
                                                ProgressBar messageSendingPb = ViewBindings.findChildViewById(rootView, id);
                                                if (messageSendingPb != null) {
                                                    id = R.id.message_status_iv;
                                                    ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
                                                    if (messageStatusIv != null) {
                                                        // Taken by casting the root, not by searching,
                                                        // because findChildViewById does not match the
                                                        // root's own id. A root that is not a RelativeLayout
                                                        // fails here with ClassCastException before the
                                                        // remaining lookups run.
                                                        RelativeLayout messsageContentLayout = (RelativeLayout) rootView;
                                                        id = R.id.msg_content_fl;
                                                        FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
                                                        if (msgContentFl != null) {
                                                            id = R.id.msg_content_lay;
                                                            LinearLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
                                                            if (msgContentLay != null) {
                                                                id = R.id.msg_content_ll;
                                                                LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
                                                                if (msgContentLl != null) {
                                                                    id = R.id.msg_plus_line;
                                                                    View msgPlusLine = ViewBindings.findChildViewById(rootView, id);
                                                                    if (msgPlusLine != null) {
                                                                        id = R.id.msg_plus_tv;
                                                                        AppCompatTextView msgPlusTv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (msgPlusTv != null) {
                                                                            id = R.id.right_group_layout;
                                                                            ConstraintLayout rightGroupLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rightGroupLayout != null) {
                                                                                id = R.id.right_user_icon_view;
                                                                                EffectsHeaderView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (rightUserIconView != null) {
                                                                                    id = R.id.select_checkbox;
                                                                                    CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (selectCheckbox != null) {
                                                                                        id = R.id.sfl;
                                                                                        // Only the included sub-layout's root view is found
                                                                                        // here; its inner views are resolved by the nested
                                                                                        // bind on the next line.
                                                                                        View sfl = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (sfl != null) {
                                                                                            // Runs the included layout's own bind before
                                                                                            // translate_line and the later views are checked;
                                                                                            // anything it throws leaves this method unchanged,
                                                                                            // since no exception is caught here.
                                                                                            AutoItemMarkAllTtBinding sflBinding = AutoItemMarkAllTtBinding.bind(sfl);
                                                                                            id = R.id.translate_line;
                                                                                            View translateLine = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (translateLine != null) {
                                                                                                id = R.id.tv_translate;
                                                                                                AppCompatTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTranslate != null) {
                                                                                                    id = R.id.user_age;
                                                                                                    View userAge = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (userAge != null) {
                                                                                                        // Builds the nested binding for the user_age
                                                                                                        // sub-layout; as with sfl, any exception it raises
                                                                                                        // passes through before user_name_tv is looked up.
                                                                                                        UserItemAgeCommonBinding userItemAgeCommonBinding = UserItemAgeCommonBinding.bind(userAge);
                                                                                                        id = R.id.user_name_tv;
                                                                                                        TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (userNameTv != null) {
                                                                                                            // Reached only when all twenty-four lookups returned
                                                                                                            // non-null; the same root object is passed both as
                                                                                                            // rootView and as messsageContentLayout.
                                                                                                            return new MessageAdapterItemContentBinding((RelativeLayout) rootView, chatTimeTv,
                                                                                                                    clUserInfo, flBubble, flInParty, flMsgContentLay, inPartySvga,
                                                                                                                    isReadTv, ivTranslate, leftUserIconView, messageSendingPb,
                                                                                                                    messageStatusIv, messsageContentLayout, msgContentFl, msgContentLay,
                                                                                                                    msgContentLl, msgPlusLine, msgPlusTv, rightGroupLayout,
                                                                                                                    rightUserIconView, selectCheckbox, sflBinding, translateLine,
                                                                                                                    tvTranslate, userItemAgeCommonBinding, userNameTv);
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
                }
            }
        }
        // Reports the first missing id by its resource name, which Android formats as
        // package:type/entry, for example a name ending in id/fl_bubble for the case traced above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
