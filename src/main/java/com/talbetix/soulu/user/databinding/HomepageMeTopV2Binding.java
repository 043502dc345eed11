/*
 * Binds the homepage_me_top_v2 layout, a ConstraintLayout root held with twenty-seven other
 * references: plain views, two view stubs, and three included layouts wrapped in their own
 * bindings. bind walks the required IDs in a fixed order. For relation_family, mark_all and
 * follow_info it finds the include root first and then hands it to that layout's bind, so a
 * failure can come from either level. The result is a set of final fields whose root getRoot
 * returns. inflate creates the tree and runs bind at once, before either stub can be inflated.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.SweetImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class HomepageMeTopV2Binding implements ViewBinding {
    @NonNull
    public final SweetImageView badgeImage;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LightTextViewV2 lightText;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView descText;
    /**
     * A full HomepageMeRelationFamilyBinding for the included relation_family layout, so its views
     * are reached through this field rather than looked up again.
     */
    @NonNull
    public final HomepageMeRelationFamilyBinding relationFamily;
    /**
     * Found from this layout's root. The included relation_family layout also requires a
     * header_view, and each bind looks that ID up from its own root.
     */
    @NonNull
    public final EffectsHeaderView headerView;
    @NonNull
    public final ConstraintLayout infoLayout;
    /**
     * A ViewStub reference. After a stub is inflated it removes itself from the hierarchy, so this
     * field then points to a detached stub, and a later bind would no longer find stub_first in
     * the tree.
     */
    @NonNull
    public final ViewStub stubFirst;
    @NonNull
    public final ViewStub stubSecond;
    @NonNull
    public final ImageView followImage;
    /**
     * Binding for the included mark_all layout; which inner views it requires is decided by its
     * own bind.
     */
    @NonNull
    public final AutoItemMarkAllTtBinding markAll;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView nameText;
    /**
     * Binding for the included follow_info layout, created by LayoutItemFollowInfoBinding.bind.
     */
    @NonNull
    public final LayoutItemFollowInfoBinding followInfo;
    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ConstraintLayout vipLayout;
    @NonNull
    public final ConstraintLayout svipLayout;
    @NonNull
    public final ImageView actionVipView;
    @NonNull
    public final View iconRedPoint;
    @NonNull
    public final View actionRedPoint;
    @NonNull
    public final LinearLayout llPrivilege;
    @NonNull
    public final LinearLayout llVipSvipContainer;
    /**
     * Last ID that bind checks; as a plain View it is only required to exist.
     */
    @NonNull
    public final View clickTarget;
    /**
     * Parameters follow bind's lookup order with the root first, while the fields are declared in
     * a different order, so match by name when changing this list. No argument is checked for
     * null.
     */
    public HomepageMeTopV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView topImage, @NonNull EffectsHeaderView headerView, @NonNull HomepageMeRelationFamilyBinding relationFamily, @NonNull ConstraintLayout infoLayout, @NonNull TextView nameText, @NonNull ViewStub stubFirst, @NonNull ViewStub stubSecond, @NonNull SweetImageView badgeImage, @NonNull ConstraintLayout bottomLayout, @NonNull ImageView followImage, @NonNull AutoItemMarkAllTtBinding markAll, @NonNull TextView countText, @NonNull LightTextViewV2 lightText, @NonNull ImageView shareImage, @NonNull TextView descText, @NonNull ConstraintLayout actionLayout, @NonNull ImageView arrowImage, @NonNull FrameLayout containerLayout, @NonNull LayoutItemFollowInfoBinding followInfo, @NonNull ConstraintLayout vipLayout, @NonNull ConstraintLayout svipLayout, @NonNull ImageView actionVipView, @NonNull View iconRedPoint, @NonNull View actionRedPoint, @NonNull LinearLayout llPrivilege, @NonNull LinearLayout llVipSvipContainer, @NonNull View clickTarget) {
        this.rootLayout = rootView;
        this.topImage = topImage;
        this.headerView = headerView;
        this.relationFamily = relationFamily;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.stubFirst = stubFirst;
        this.stubSecond = stubSecond;
        this.badgeImage = badgeImage;
        this.bottomLayout = bottomLayout;
        this.followImage = followImage;
        this.markAll = markAll;
        this.countText = countText;
        this.lightText = lightText;
        this.shareImage = shareImage;
        this.descText = descText;
        this.actionLayout = actionLayout;
        this.arrowImage = arrowImage;
        this.containerLayout = containerLayout;
        this.followInfo = followInfo;
        this.vipLayout = vipLayout;
        this.svipLayout = svipLayout;
        this.actionVipView = actionVipView;
        this.iconRedPoint = iconRedPoint;
        this.actionRedPoint = actionRedPoint;
        this.llPrivilege = llPrivilege;
        this.llVipSvipContainer = llVipSvipContainer;
        this.clickTarget = clickTarget;
    }

    /**
     * Returns rootLayout, the root passed to the constructor. The nested trace calls open and
     * close before the return.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTopV2Binding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTopV2Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTopV2Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTopV2Binding");
        return rootLayout;
    }

    @NonNull
    public static HomepageMeTopV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters unless attachToParent is true. In that case the root
     * is added to parent, which must then be non-null.
     */
    @NonNull
    public static HomepageMeTopV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns this layout's own root, which bind casts to
        // ConstraintLayout, rather than the parent.
        View root = inflater.inflate(R.layout.homepage_me_top_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageMeTopV2Binding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before searching, so a break leaves id at the first
        // absent view. For example, if name_text is found but stub_first is not, id stays
        // R.id.stub_first and the message names stub_first. No later ID is checked.
        missingId: {
            id = R.id.top_image;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.header_view;
            EffectsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // Included layouts are found by their include ID first, so an absent include breaks
            // out with relation_family as the reported ID.
            id = R.id.relation_family;
            View relationFamilyRoot = ViewBindings.findChildViewById(rootView, id);
            if (relationFamilyRoot == null) {
                break missingId;
            }
            // HomepageMeRelationFamilyBinding.bind checks eighteen inner IDs and casts the include
            // root to LinearLayout. Its NullPointerException or ClassCastException passes out of
            // this method naming the inner ID, not relation_family.
            HomepageMeRelationFamilyBinding relationFamily = HomepageMeRelationFamilyBinding.bind(relationFamilyRoot);

            id = R.id.info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The stubs must still be in the tree when bind runs. This holds right after inflate,
            // because nothing has inflated them yet.
            id = R.id.stub_first;
            ViewStub stubFirst = ViewBindings.findChildViewById(rootView, id);
            if (stubFirst == null) {
                break missingId;
            }

            id = R.id.stub_second;
            ViewStub stubSecond = ViewBindings.findChildViewById(rootView, id);
            if (stubSecond == null) {
                break missingId;
            }

            id = R.id.badge_image;
            SweetImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.follow_image;
            ImageView followImage = ViewBindings.findChildViewById(rootView, id);
            if (followImage == null) {
                break missingId;
            }

            id = R.id.mark_all;
            View markAllRoot = ViewBindings.findChildViewById(rootView, id);
            if (markAllRoot == null) {
                break missingId;
            }
            // Delegates to the common module's binding; any exception it raises propagates
            // unchanged.
            AutoItemMarkAllTtBinding markAll = AutoItemMarkAllTtBinding.bind(markAllRoot);

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.light_text;
            LightTextViewV2 lightText = ViewBindings.findChildViewById(rootView, id);
            if (lightText == null) {
                break missingId;
            }

            id = R.id.share_image;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.action_layout;
            ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.container_layout;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.follow_info;
            View followInfoRoot = ViewBindings.findChildViewById(rootView, id);
            if (followInfoRoot == null) {
                break missingId;
            }
            // Delegates to the follow_info binding; its exceptions pass through unchanged.
            LayoutItemFollowInfoBinding followInfo = LayoutItemFollowInfoBinding.bind(followInfoRoot);

            // vip_layout through click_target are plain required lookups, checked in the order
            // they are passed to the constructor.
            id = R.id.vip_layout;
            ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipLayout == null) {
                break missingId;
            }

            id = R.id.svip_layout;
            ConstraintLayout svipLayout = ViewBindings.findChildViewById(rootView, id);
            if (svipLayout == null) {
                break missingId;
            }

            id = R.id.action_vip_view;
            ImageView actionVipView = ViewBindings.findChildViewById(rootView, id);
            if (actionVipView == null) {
                break missingId;
            }

            id = R.id.icon_red_point;
            View iconRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (iconRedPoint == null) {
                break missingId;
            }

            id = R.id.action_red_point;
            View actionRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (actionRedPoint == null) {
                break missingId;
            }

            id = R.id.ll_privilege;
            LinearLayout llPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (llPrivilege == null) {
                break missingId;
            }

            id = R.id.ll_vip_svip_container;
            LinearLayout llVipSvipContainer = ViewBindings.findChildViewById(rootView, id);
            if (llVipSvipContainer == null) {
                break missingId;
            }

            id = R.id.click_target;
            View clickTarget = ViewBindings.findChildViewById(rootView, id);
            if (clickTarget == null) {
                break missingId;
            }

            // All twenty-seven child references have been found by now. The root still must be a
            // ConstraintLayout for the cast.
            return new HomepageMeTopV2Binding((ConstraintLayout) rootView, topImage, headerView, relationFamily, infoLayout, nameText, stubFirst, stubSecond, badgeImage, bottomLayout, followImage, markAll, countText, lightText, shareImage, descText, actionLayout, arrowImage, containerLayout, followInfo, vipLayout, svipLayout, actionVipView, iconRedPoint, actionRedPoint, llPrivilege, llVipSvipContainer, clickTarget);
        }
        // Reached only for an absent ID at this level. Inner failures of the three included
        // bindings throw from those methods instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
