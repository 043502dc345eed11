/*
 * Binds fragment_vip, a LinearLayout root with twenty-six required children: layouts, image views,
 * text views, a FlowLayout, an EffectsHeaderView, plain Views and a VipProgressView. inflate
 * creates the tree detached, optionally adds it to a parent, and passes the root to bind. bind
 * checks the ids one at a time, in alphabetical order of their names, and passes the found views
 * to the constructor in that same order. At the first id that finds nothing, bind throws
 * NullPointerException naming that id and discards the views already found. The fields are final,
 * so the binding is fixed once built and stays tied to one inflated tree.
 */
package com.talbetix.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.ui_component.widget.FlowLayout;
import com.talbetix.wallet.ui.VipProgressView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of the views its callers read; the code that builds it inline names the ids.
 */
public final class FragmentVipBinding implements ViewBinding {
    /**
     * This field shares its name with bind's parameter. Inside bind, rootView means the parameter;
     * getRoot returns this field, which holds the same view after the cast.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * btnRecharge and tvReCharge further down are both TextView but come from different ids,
     * btn_recharge and tv_re_charge, so the binding holds two separate views for them.
     */
    @NonNull
    public final TextView btnRecharge;

    /**
     * clCard, clLine1 and clLine2 are all ConstraintLayout, found under cl_card, cl_line1 and
     * cl_line2.
     */
    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final ConstraintLayout clLine1;

    @NonNull
    public final ConstraintLayout clLine2;

    /**
     * Found under fl_content and cast to FlowLayout, so that id must hold a FlowLayout or a
     * subclass.
     */
    @NonNull
    public final FlowLayout flContent;

    /**
     * ivCard, ivLeft, ivQus, ivRight and ivVip are all AppCompatImageView, so only their
     * constructor positions keep them apart.
     */
    @NonNull
    public final AppCompatImageView ivCard;

    /**
     * Despite the iv prefix, this field is an EffectsHeaderView, and the view under iv_header must
     * be that class or a subclass.
     */
    @NonNull
    public final EffectsHeaderView ivHeader;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final AppCompatImageView ivQus;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final AppCompatImageView ivVip;

    /**
     * llContainer and llTips are both LinearLayout, from ll_container and ll_tips.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llTips;

    /**
     * Found under ns_content, not under an id named after the field.
     */
    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Found under title_bar and typed as FrameLayout.
     */
    @NonNull
    public final FrameLayout titleBar;

    /**
     * tvExp, tvNextExp, tvName, tvRightTitle and the two line tips are all TextView, from ids with
     * matching names.
     */
    @NonNull
    public final TextView tvExp;

    @NonNull
    public final TextView tvLine1Tips;

    @NonNull
    public final TextView tvLine2Tips;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNextExp;

    @NonNull
    public final TextView tvReCharge;

    @NonNull
    public final TextView tvRightTitle;

    /**
     * vLine1 and vLine2 are plain View, so any view class under v_line1 and v_line2 is accepted.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Found under v_status_bar; it is typed as plain View, so only a missing id can fail this
     * lookup.
     */
    @NonNull
    public final View statusBarView;

    /**
     * Found under the vpv id and cast to VipProgressView, so that id must hold that class or a
     * subclass.
     */
    @NonNull
    public final VipProgressView vpv;

    /**
     * Twenty-seven parameters: the root first, then the children in bind's alphabetical lookup
     * order. Many neighbours share a type, for example five AppCompatImageView and several
     * TextView, so a misplaced argument compiles and only shows up at run time.
     */
    public FragmentVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRecharge, @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clLine1, @NonNull ConstraintLayout clLine2, @NonNull FlowLayout flContent, @NonNull AppCompatImageView ivCard, @NonNull EffectsHeaderView ivHeader, @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivQus, @NonNull AppCompatImageView ivRight, @NonNull AppCompatImageView ivVip, @NonNull LinearLayout llContainer, @NonNull LinearLayout llTips, @NonNull FrameLayout contentContainer, @NonNull FrameLayout titleBar, @NonNull TextView tvExp, @NonNull TextView tvLine1Tips, @NonNull TextView tvLine2Tips, @NonNull TextView tvName, @NonNull TextView tvNextExp, @NonNull TextView tvReCharge, @NonNull TextView tvRightTitle, @NonNull View vLine1, @NonNull View vLine2, @NonNull View statusBarView, @NonNull VipProgressView vpv) {
        this.rootView = rootView;
        this.btnRecharge = btnRecharge;
        this.clCard = clCard;
        this.clLine1 = clLine1;
        this.clLine2 = clLine2;
        this.flContent = flContent;
        this.ivCard = ivCard;
        this.ivHeader = ivHeader;
        this.ivLeft = ivLeft;
        this.ivQus = ivQus;
        this.ivRight = ivRight;
        this.ivVip = ivVip;
        this.llContainer = llContainer;
        this.llTips = llTips;
        this.contentContainer = contentContainer;
        this.titleBar = titleBar;
        this.tvExp = tvExp;
        this.tvLine1Tips = tvLine1Tips;
        this.tvLine2Tips = tvLine2Tips;
        this.tvName = tvName;
        this.tvNextExp = tvNextExp;
        this.tvReCharge = tvReCharge;
        this.tvRightTitle = tvRightTitle;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.statusBarView = statusBarView;
        this.vpv = vpv;
    }

    @Override
    @NonNull
    public final View getRoot() { return rootView; }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root, with a given parent supplying
        // only layout params.
        View root = inflater.inflate(R.layout.fragment_vip, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search runs through the ids alphabetically, from btn_recharge to vpv. Only the
            // first missing id is reported, so a layout lacking several views shows them one run
            // at a time.
            id = R.id.btn_recharge;
            TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.cl_card;
            ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
            if (clCard == null) {
                break missingId;
            }

            id = R.id.cl_line1;
            ConstraintLayout clLine1 = ViewBindings.findChildViewById(rootView, id);
            if (clLine1 == null) {
                break missingId;
            }

            id = R.id.cl_line2;
            ConstraintLayout clLine2 = ViewBindings.findChildViewById(rootView, id);
            if (clLine2 == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FlowLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_card;
            AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.iv_header;
            // The result is cast to EffectsHeaderView; a plain ImageView under iv_header throws
            // ClassCastException here instead of the missing-view error.
            EffectsHeaderView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_left;
            AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_qus;
            AppCompatImageView ivQus = ViewBindings.findChildViewById(rootView, id);
            if (ivQus == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
            if (llTips == null) {
                break missingId;
            }

            id = R.id.ns_content;
            // The id ns_content is bound as a FrameLayout; a view of another class under that id
            // fails with ClassCastException here.
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_exp;
            TextView tvExp = ViewBindings.findChildViewById(rootView, id);
            if (tvExp == null) {
                break missingId;
            }

            id = R.id.tv_line1_tips;
            TextView tvLine1Tips = ViewBindings.findChildViewById(rootView, id);
            if (tvLine1Tips == null) {
                break missingId;
            }

            id = R.id.tv_line2_tips;
            TextView tvLine2Tips = ViewBindings.findChildViewById(rootView, id);
            if (tvLine2Tips == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_next_exp;
            TextView tvNextExp = ViewBindings.findChildViewById(rootView, id);
            if (tvNextExp == null) {
                break missingId;
            }

            id = R.id.tv_re_charge;
            TextView tvReCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvReCharge == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            id = R.id.v_status_bar;
            // The last plain-View lookup, for v_status_bar. Like v_line1 and v_line2 it can only
            // fail by finding nothing.
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.vpv;
            VipProgressView vpv = ViewBindings.findChildViewById(rootView, id);
            if (vpv == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens after all twenty-six children are found, so a
            // missing child is reported before a wrong root type.
            return new FragmentVipBinding((LinearLayout) rootView, btnRecharge, clCard, clLine1, clLine2, flContent, ivCard, ivHeader, ivLeft, ivQus, ivRight, ivVip, llContainer, llTips, contentContainer, titleBar, tvExp, tvLine1Tips, tvLine2Tips, tvName, tvNextExp, tvReCharge, tvRightTitle, vLine1, vLine2, statusBarView, vpv);
        }
        // Example: if only tv_name is absent, every id before it alphabetically is found, id
        // equals R.id.tv_name, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
