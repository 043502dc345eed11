/*
 * Gives typed access to the trtcvoiceroom_item_msg_bubble layout. bind resolves each descendant by
 * id through nested null checks and turns the views at sfl and tag_official into their own child
 * bindings. It throws with the first missing id's resource name; inflate builds the tree and calls
 * bind. The constructor keeps each view under one name and copies five of them into flBubble,
 * flUserName, ivIcon, ivIconRight and sfl, which share the same objects.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.databinding.LayoutOfficialTagBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class TrtcvoiceroomItemMsgBubbleBinding implements ViewBinding {
    /**
     * Child binding built from the view at sfl by AutoItemMarkAllTtBinding.bind; the sfl field
     * holds this same object.
     */
    @NonNull
    public final AutoItemMarkAllTtBinding markAllBinding;
    @NonNull
    public final FrameLayout bubbleFrame;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout userNameLayout;
    /**
     * iconLeft and iconRight come from iv_icon and iv_icon_right and are also held as ivIcon and
     * ivIconRight. Both are EffectsHeaderView and neighbours in the constructor, so swapping them
     * compiles.
     */
    @NonNull
    public final EffectsHeaderView iconLeft;
    @NonNull
    public final EffectsHeaderView iconRight;
    @NonNull
    public final LinearLayout contextLayout;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The first view bind looks up, at btn_custom; it has no second name.
     */
    @NonNull
    public final TextView btnCustom;
    /**
     * Child binding for the view at tag_official, built by LayoutOfficialTagBinding.bind. Unlike
     * markAllBinding, it has no alias.
     */
    @NonNull
    public final LayoutOfficialTagBinding officialTagBinding;
    @NonNull
    public final LightTextViewV2 userNameText;

    /**
     * The first argument becomes the root. The argument order must match the one bind uses when it
     * calls this constructor.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final FrameLayout flBubble;
    @NonNull
    public final ConstraintLayout flUserName;
    @NonNull
    public final EffectsHeaderView ivIcon;
    @NonNull
    public final EffectsHeaderView ivIconRight;
    @NonNull
    public final AutoItemMarkAllTtBinding sfl;

    /**
     * Copies each argument into its field, then fills the five alias fields from the same
     * arguments, so an alias always equals its source field.
     */
    public TrtcvoiceroomItemMsgBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCustom,
            @NonNull FrameLayout bubbleFrame, @NonNull FrameLayout contentFrame,
            @NonNull ConstraintLayout userNameLayout, @NonNull EffectsHeaderView iconLeft,
            @NonNull EffectsHeaderView iconRight, @NonNull LinearLayout contextLayout,
            @NonNull AutoItemMarkAllTtBinding markAllBinding, @NonNull LayoutOfficialTagBinding officialTagBinding,
            @NonNull LightTextViewV2 userNameText) {
        this.rootView = rootView;
        this.btnCustom = btnCustom;
        this.bubbleFrame = bubbleFrame;
        this.contentFrame = contentFrame;
        this.userNameLayout = userNameLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.contextLayout = contextLayout;
        this.markAllBinding = markAllBinding;
        this.officialTagBinding = officialTagBinding;
        this.userNameText = userNameText;
        this.flBubble = bubbleFrame;
        this.flUserName = userNameLayout;
        this.ivIcon = iconLeft;
        this.ivIconRight = iconRight;
        this.sfl = markAllBinding;
    }

    /**
     * Nests one if per lookup instead of breaking out of a labeled block. id is overwritten just
     * before each lookup, so when any check fails, control falls out of every enclosing if to the
     * throw with id naming that view. For example, if fl_content is missing, id is fl_content when
     * the message is built.
     */
    @NonNull
    public static TrtcvoiceroomItemMsgBubbleBinding bind(@NonNull View view) {
        int id = R.id.btn_custom;
        // The explicit casts are checked at runtime, so a view of another class at this id throws
        // ClassCastException rather than reaching the null check.
        TextView btnCustom = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnCustom != null) {
            id = R.id.fl_bubble;
            FrameLayout bubbleFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (bubbleFrame != null) {
                id = R.id.fl_content;
                FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (contentFrame != null) {
                    id = R.id.fl_user_name;
                    ConstraintLayout userNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (userNameLayout != null) {
                        id = R.id.iv_icon;
                        EffectsHeaderView iconLeft = (EffectsHeaderView) ViewBindings.findChildViewById(view, id);
                        if (iconLeft != null) {
                            id = R.id.iv_icon_right;
                            EffectsHeaderView iconRight = (EffectsHeaderView) ViewBindings.findChildViewById(view, id);
                            if (iconRight != null) {
                                id = R.id.ll_context;
                                LinearLayout contextLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (contextLayout != null) {
                                    id = R.id.sfl;
                                    // sfl is fetched as a plain View and handed to
                                    // AutoItemMarkAllTtBinding.bind. Anything that call throws
                                    // leaves bind directly instead of passing through the throw at
                                    // the end.
                                    View markAllView = ViewBindings.findChildViewById(view, id);
                                    if (markAllView != null) {
                                        AutoItemMarkAllTtBinding markAllBinding = AutoItemMarkAllTtBinding.bind(markAllView);

                                        id = R.id.tag_official;
                                        // tag_official follows the same pattern with
                                        // LayoutOfficialTagBinding.
                                        View officialTagView = ViewBindings.findChildViewById(view, id);
                                        if (officialTagView != null) {
                                            LayoutOfficialTagBinding officialTagBinding = LayoutOfficialTagBinding.bind(officialTagView);

                                            id = R.id.tv_user_name;
                                            LightTextViewV2 userNameText = (LightTextViewV2) ViewBindings.findChildViewById(view, id);
                                            if (userNameText != null) {
                                                // The view passed in must be a ConstraintLayout; it
                                                // becomes the root that getRoot returns.
                                                return new TrtcvoiceroomItemMsgBubbleBinding(
                                                        (ConstraintLayout) view,
                                                        btnCustom,
                                                        bubbleFrame,
                                                        contentFrame,
                                                        userNameLayout,
                                                        iconLeft,
                                                        iconRight,
                                                        contextLayout,
                                                        markAllBinding,
                                                        officialTagBinding,
                                                        userNameText
                                                );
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
        // Reached only when some check fails; getResourceName turns the id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TrtcvoiceroomItemMsgBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrtcvoiceroomItemMsgBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so the returned root is the layout's own view. attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.trtcvoiceroom_item_msg_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
