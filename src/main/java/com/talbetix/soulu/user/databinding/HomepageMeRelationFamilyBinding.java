/*
 * Gives typed access to the views of the homepage_me_relation_family layout through nineteen final
 * fields, counting its LinearLayout root. bind checks eighteen required IDs one after another in a
 * fixed order, from header_view to layout_card, and throws on the first absent one. A layout
 * change that drops or renames any of them therefore fails at bind time, not later on a field
 * access. The inflate overloads create the tree and feed it to bind. HomepageMeTopV2Binding also
 * calls bind directly on an included copy of this layout.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.CustomTagView;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class HomepageMeRelationFamilyBinding implements ViewBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout leftLayout;
    /**
     * A ViewPager2 found under ID pager; this holder only keeps the reference and sets no adapter.
     */
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final CustomTagView tagView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * The layout's top LinearLayout, returned by getRoot. It is public like the other fields, so
     * callers may also read it directly.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EffectsHeaderView headerView;
    @NonNull
    public final ImageView avatarTitleIcon;
    /**
     * Plain View under ID v_family_red; bind only checks that it exists.
     */
    @NonNull
    public final View vFamilyRed;
    @NonNull
    public final TextView tvJoinFamily;
    @NonNull
    public final ImageView familyIconImage;
    @NonNull
    public final TextView familyTitleText;
    @NonNull
    public final TextView familyDescText;
    @NonNull
    public final TextView familyWealthText;
    @NonNull
    public final ConstraintLayout layoutCard;

    /**
     * Parameters follow bind's lookup order rather than the field declaration order, so a caller
     * building this by hand must pass views in that order. No argument is checked here.
     */
    public HomepageMeRelationFamilyBinding(@NonNull LinearLayout rootView, @NonNull EffectsHeaderView headerView, @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout, @NonNull Space spacer, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText, @NonNull CustomTagView tagView, @NonNull View dividerView, @NonNull ViewPager2 pager, @NonNull ImageView avatarTitleIcon, @NonNull View vFamilyRed, @NonNull TextView tvJoinFamily, @NonNull ImageView familyIconImage, @NonNull TextView familyTitleText, @NonNull TextView familyDescText, @NonNull TextView familyWealthText, @NonNull ConstraintLayout layoutCard) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.tagView = tagView;
        this.dividerView = dividerView;
        this.pager = pager;
        this.avatarTitleIcon = avatarTitleIcon;
        this.vFamilyRed = vFamilyRed;
        this.tvJoinFamily = tvJoinFamily;
        this.familyIconImage = familyIconImage;
        this.familyTitleText = familyTitleText;
        this.familyDescText = familyDescText;
        this.familyWealthText = familyWealthText;
        this.layoutCard = layoutCard;
    }

    /**
     * Returns rootView, the LinearLayout passed at construction, after opening and closing two
     * trace sections.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeRelationFamilyBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeRelationFamilyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeRelationFamilyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeRelationFamilyBinding");
        return rootView;
    }

    @NonNull
    public static HomepageMeRelationFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters unless attachToParent is true. In that case the root
     * is added to parent, which must then be non-null.
     */
    @NonNull
    public static HomepageMeRelationFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the call returns this layout's own root, which bind casts to
        // LinearLayout; adding to parent happens separately below.
        View root = inflater.inflate(R.layout.homepage_me_relation_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageMeRelationFamilyBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before the lookup, so a break leaves id at the failing
        // ID. For example, if header_view and left_layout are found but right_layout is not, the
        // exception names right_layout and no later ID is checked.
        missingId: {
            id = R.id.header_view;
            EffectsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.left_layout;
            ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.right_layout;
            ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            // A Space widget is required too, even though it draws nothing; removing it from the
            // layout makes bind throw.
            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tag_view;
            CustomTagView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.avatar_title_icon;
            ImageView avatarTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (avatarTitleIcon == null) {
                break missingId;
            }

            id = R.id.v_family_red;
            View vFamilyRed = ViewBindings.findChildViewById(rootView, id);
            if (vFamilyRed == null) {
                break missingId;
            }

            id = R.id.tv_join_family;
            TextView tvJoinFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinFamily == null) {
                break missingId;
            }

            id = R.id.family_icon_image;
            ImageView familyIconImage = ViewBindings.findChildViewById(rootView, id);
            if (familyIconImage == null) {
                break missingId;
            }

            id = R.id.family_title_text;
            TextView familyTitleText = ViewBindings.findChildViewById(rootView, id);
            if (familyTitleText == null) {
                break missingId;
            }

            id = R.id.family_desc_text;
            TextView familyDescText = ViewBindings.findChildViewById(rootView, id);
            if (familyDescText == null) {
                break missingId;
            }

            id = R.id.family_wealth_text;
            TextView familyWealthText = ViewBindings.findChildViewById(rootView, id);
            if (familyWealthText == null) {
                break missingId;
            }

            id = R.id.layout_card;
            ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard == null) {
                break missingId;
            }

            // All eighteen children have been found by this point. The cast still requires the
            // root to be a LinearLayout, or ClassCastException is thrown.
            return new HomepageMeRelationFamilyBinding((LinearLayout) rootView, headerView, leftLayout, rightLayout, spacer, titleText, subtitleText, countText, tagView, dividerView, pager, avatarTitleIcon, vFamilyRed, tvJoinFamily, familyIconImage, familyTitleText, familyDescText, familyWealthText, layoutCard);
        }
        // Reached only by a break. It converts the recorded numeric ID into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
