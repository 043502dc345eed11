package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.SweetImageView;

/**
 * Top section of the profile page; besides plain views it nests HomepageMeRelationFamilyBinding,
 * AutoItemMarkAllTtBinding and LayoutItemFollowInfoBinding, whose roots belong to this layout.
 */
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
    @NonNull
    public final HomepageMeRelationFamilyBinding relationFamily;
    @NonNull
    public final EffectsHeaderView headerView;
    @NonNull
    public final ConstraintLayout infoLayout;
    /**
     * stubFirst and stubSecond are ViewStub instances; once inflated a stub is removed from the
     * hierarchy, so these fields then no longer point at a live view in the layout.
     */
    @NonNull
    public final ViewStub stubFirst;
    @NonNull
    public final ViewStub stubSecond;
    @NonNull
    public final ImageView followImage;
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
    @NonNull
    public final LayoutItemFollowInfoBinding followInfo;
    @NonNull
    public final ImageView topImage;

    /**
     * The constructor takes twenty views in a fixed positional order that differs from field
     * declaration order, so a mismatched argument of the same type would bind silently to the
     * wrong field.
     */
    public HomepageMeTopV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView topImage, @NonNull EffectsHeaderView headerView, @NonNull HomepageMeRelationFamilyBinding relationFamily, @NonNull ConstraintLayout infoLayout, @NonNull TextView nameText, @NonNull ViewStub stubFirst, @NonNull ViewStub stubSecond, @NonNull SweetImageView badgeImage, @NonNull ConstraintLayout bottomLayout, @NonNull ImageView followImage, @NonNull AutoItemMarkAllTtBinding markAll, @NonNull TextView countText, @NonNull LightTextViewV2 lightText, @NonNull ImageView shareImage, @NonNull TextView descText, @NonNull ConstraintLayout actionLayout, @NonNull ImageView arrowImage, @NonNull FrameLayout containerLayout, @NonNull LayoutItemFollowInfoBinding followInfo) {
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
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Begin and end trace calls are paired, leaving the trace depth unchanged on return.
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTopV2Binding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTopV2Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTopV2Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTopV2Binding");
        return rootLayout;
    }
}
