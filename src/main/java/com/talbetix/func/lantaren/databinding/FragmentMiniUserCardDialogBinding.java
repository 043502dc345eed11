/*
 * Gives typed access to the views of the mini user card dialog layout, so callers read fields
 * instead of searching the view tree themselves. inflate builds the view tree and hands its root
 * to bind. bind checks 41 required ids in a fixed order under that root, and four of them
 * (ll_offical_container, mini_num_container, sfl_badges1, user_age) become nested bindings. It
 * then passes everything to the constructor, which also searches for eleven further ids itself and
 * sets seven alias fields to views it already holds. The first required id that cannot be found
 * ends binding with a NullPointerException that names it.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.databinding.LayoutOfficialTagBinding;
import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Holds only final references that are set once in the constructor; getRoot hands back the
 * ConstraintLayout that bind obtained by casting the view it was given.
 */
public final class FragmentMiniUserCardDialogBinding implements ViewBinding {
    /**
     * This is the view passed to bind itself, not a child found by id, and it is what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from cp_small_icon.
     */
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Filled from fl_content and also exposed as flContent.
     */
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * Filled from fl_gift.
     */
    @NonNull
    public final FrameLayout frameOverlay;
    /**
     * Filled from gift_recycle_view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Filled from iv_block.
     */
    @NonNull
    public final AppCompatImageView imageViewAlt;
    /**
     * Filled from iv_cp_header; the header that ivHeader aliases is effectsHeaderViewAlt, from
     * iv_header.
     */
    @NonNull
    public final EffectsHeaderView effectsHeaderView;
    @NonNull
    public final EffectsHeaderView effectsHeaderViewAlt;
    /**
     * A plain ImageView filled from iv_renzheng.
     */
    @NonNull
    public final ImageView iconImage;
    /**
     * Filled from iv_report.
     */
    @NonNull
    public final AppCompatImageView imageViewExtra;
    /**
     * Filled from iv_voice and also exposed as ivVoice.
     */
    @NonNull
    public final AppCompatImageView imageViewBadge;
    /**
     * Letters A to L follow bind's search order: ll_badges2, ll_ban, ll_chat, ll_follow, ll_guest,
     * ll_kick, ll_loading, ll_manager, ll_member, ll_mic, ll_mute, ll_no_permission. So G is
     * ll_loading (alias llLoading) and K is ll_mute (alias llMute).
     */
    @NonNull
    public final LinearLayout linearLayoutA;
    @NonNull
    public final LinearLayout linearLayoutB;
    @NonNull
    public final LinearLayout linearLayoutC;
    @NonNull
    public final LinearLayout linearLayoutD;
    @NonNull
    public final LinearLayout linearLayoutE;
    @NonNull
    public final LinearLayout linearLayoutF;
    @NonNull
    public final LinearLayout linearLayoutG;
    @NonNull
    public final LinearLayout linearLayoutH;
    @NonNull
    public final LinearLayout linearLayoutI;
    @NonNull
    public final LinearLayout linearLayoutJ;
    @NonNull
    public final LinearLayout linearLayoutK;
    @NonNull
    public final LinearLayout linearLayoutL;
    /**
     * Nested binding built from the view whose id is ll_offical_container, spelled as in the
     * resource.
     */
    @NonNull
    public final LayoutOfficialTagBinding officialTagBinding;
    /**
     * Filled from ll_out but typed as plain View, so it exposes only View members.
     */
    @NonNull
    public final View dividerView;
    /**
     * Filled from ll_remind.
     */
    @NonNull
    public final LinearLayout linearLayoutM;
    /**
     * Nested binding built from the view with id mini_num_container.
     */
    @NonNull
    public final LayoutItemMiniUserInfoBinding miniUserInfoBinding;
    /**
     * Nested binding built from the view with id sfl_badges1.
     */
    @NonNull
    public final AutoItemMarkAllTtBinding markAllBinding;
    /**
     * Filled from top_svga; svgaCard below is a different view, svga_card.
     */
    @NonNull
    public final SvgaView svgaView;
    /**
     * Filled from tv_ban, not from tv_name; the view found by tv_name is lightTextView, which
     * tvName also points to.
     */
    @NonNull
    public final GradientColorTextView gradientNameText;
    /**
     * Filled from tv_chat.
     */
    @NonNull
    public final GradientColorTextView gradientTextSecond;
    /**
     * Filled from tv_find_me and typed as a LinearLayout, not a text view.
     */
    @NonNull
    public final LinearLayout linearLayoutN;
    /**
     * Filled from tv_flag.
     */
    @NonNull
    public final TextView textView;
    /**
     * Filled from tv_follow.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView;
    /**
     * Filled from tv_guest; the fourth and fifth gradient texts come from tv_member and tv_mic.
     */
    @NonNull
    public final GradientColorTextView gradientTextThird;
    @NonNull
    public final GradientColorTextView gradientTextFourth;
    @NonNull
    public final GradientColorTextView gradientTextFifth;
    /**
     * Filled from tv_mute and also exposed as tvMute.
     */
    @NonNull
    public final AppCompatTextView appCompatTextViewAlt;
    /**
     * Filled from tv_name and also exposed as tvName.
     */
    @NonNull
    public final LightTextViewV2 lightTextView;
    /**
     * Filled from tv_remind.
     */
    @NonNull
    public final GradientColorTextView gradientTextSixth;
    /**
     * Nested binding built from the view with id user_age.
     */
    @NonNull
    public final UserItemAgeCommonBinding ageBinding;
    /**
     * Filled from view_top and typed as plain View.
     */
    @NonNull
    public final View dividerViewAlt;
    /**
     * This field and the ten after it, through tvCountry, are not constructor parameters. The
     * constructor searches rootLayout for their ids, and bind's missing-view check does not cover
     * them.
     */
    @NonNull
    public final LinearLayout llAdminAction;
    @NonNull
    public final LinearLayout llCp;
    @NonNull
    public final LinearLayout llFollowAction;
    @NonNull
    public final LinearLayout llGuestAction;
    @NonNull
    public final LinearLayout llLuck;
    @NonNull
    public final LinearLayout llMuteAction;
    @NonNull
    public final LinearLayout llOption1;
    @NonNull
    public final LinearLayout llOption2;
    @NonNull
    public final LinearLayout llRoomAction;
    @NonNull
    public final SvgaView svgaCard;
    @NonNull
    public final TextView tvCountry;

    /**
     * Arguments are positional, and several neighbours share a type, such as the many
     * LinearLayouts and GradientColorTextViews. Swapping two of the same type still compiles but
     * wires the wrong view to a field, so keep the order in step with the field list.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final FrameLayout flContent;
    /**
     * ivHeader, ivVoice, llLoading, llMute, tvMute and tvName, like flContent, refer to the same
     * objects as effectsHeaderViewAlt, imageViewBadge, linearLayoutG, linearLayoutK,
     * appCompatTextViewAlt and lightTextView.
     */
    @NonNull
    public final EffectsHeaderView ivHeader;
    @NonNull
    public final AppCompatImageView ivVoice;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout llMute;
    @NonNull
    public final AppCompatTextView tvMute;
    @NonNull
    public final LightTextViewV2 tvName;

    /**
     * The constructor stores the 42 arguments first, then runs the eleven id searches, then copies
     * references into the aliases. Those searches run under rootLayout, so they only see views
     * inside that tree.
     */
    public FragmentMiniUserCardDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageView, @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameOverlay, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView imageViewAlt, @NonNull EffectsHeaderView effectsHeaderView, @NonNull EffectsHeaderView effectsHeaderViewAlt, @NonNull ImageView iconImage, @NonNull AppCompatImageView imageViewExtra, @NonNull AppCompatImageView imageViewBadge, @NonNull LinearLayout linearLayoutA, @NonNull LinearLayout linearLayoutB, @NonNull LinearLayout linearLayoutC, @NonNull LinearLayout linearLayoutD, @NonNull LinearLayout linearLayoutE, @NonNull LinearLayout linearLayoutF, @NonNull LinearLayout linearLayoutG, @NonNull LinearLayout linearLayoutH, @NonNull LinearLayout linearLayoutI, @NonNull LinearLayout linearLayoutJ, @NonNull LinearLayout linearLayoutK, @NonNull LinearLayout linearLayoutL, @NonNull LayoutOfficialTagBinding officialTagBinding, @NonNull View dividerView, @NonNull LinearLayout linearLayoutM, @NonNull LayoutItemMiniUserInfoBinding miniUserInfoBinding, @NonNull AutoItemMarkAllTtBinding markAllBinding, @NonNull SvgaView svgaView, @NonNull GradientColorTextView gradientNameText, @NonNull GradientColorTextView gradientTextSecond, @NonNull LinearLayout linearLayoutN, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView, @NonNull GradientColorTextView gradientTextThird, @NonNull GradientColorTextView gradientTextFourth, @NonNull GradientColorTextView gradientTextFifth, @NonNull AppCompatTextView appCompatTextViewAlt, @NonNull LightTextViewV2 lightTextView, @NonNull GradientColorTextView gradientTextSixth, @NonNull UserItemAgeCommonBinding ageBinding, @NonNull View dividerViewAlt) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
        this.frameOverlay = frameOverlay;
        this.recyclerView = recyclerView;
        this.imageViewAlt = imageViewAlt;
        this.effectsHeaderView = effectsHeaderView;
        this.effectsHeaderViewAlt = effectsHeaderViewAlt;
        this.iconImage = iconImage;
        this.imageViewExtra = imageViewExtra;
        this.imageViewBadge = imageViewBadge;
        this.linearLayoutA = linearLayoutA;
        this.linearLayoutB = linearLayoutB;
        this.linearLayoutC = linearLayoutC;
        this.linearLayoutD = linearLayoutD;
        this.linearLayoutE = linearLayoutE;
        this.linearLayoutF = linearLayoutF;
        this.linearLayoutG = linearLayoutG;
        this.linearLayoutH = linearLayoutH;
        this.linearLayoutI = linearLayoutI;
        this.linearLayoutJ = linearLayoutJ;
        this.linearLayoutK = linearLayoutK;
        this.linearLayoutL = linearLayoutL;
        this.officialTagBinding = officialTagBinding;
        this.dividerView = dividerView;
        this.linearLayoutM = linearLayoutM;
        this.miniUserInfoBinding = miniUserInfoBinding;
        this.markAllBinding = markAllBinding;
        this.svgaView = svgaView;
        this.gradientNameText = gradientNameText;
        this.gradientTextSecond = gradientTextSecond;
        this.linearLayoutN = linearLayoutN;
        this.textView = textView;
        this.appCompatTextView = appCompatTextView;
        this.gradientTextThird = gradientTextThird;
        this.gradientTextFourth = gradientTextFourth;
        this.gradientTextFifth = gradientTextFifth;
        this.appCompatTextViewAlt = appCompatTextViewAlt;
        this.lightTextView = lightTextView;
        this.gradientTextSixth = gradientTextSixth;
        this.ageBinding = ageBinding;
        this.dividerViewAlt = dividerViewAlt;
        // Views the room card's actions use that the positional arguments do not carry.
        this.llAdminAction = ViewBindings.findChildViewById(rootLayout, R.id.ll_admin_action);
        this.llCp = ViewBindings.findChildViewById(rootLayout, R.id.ll_cp);
        this.llFollowAction = ViewBindings.findChildViewById(rootLayout, R.id.ll_follow_action);
        this.llGuestAction = ViewBindings.findChildViewById(rootLayout, R.id.ll_guest_action);
        this.llLuck = ViewBindings.findChildViewById(rootLayout, R.id.ll_luck);
        this.llMuteAction = ViewBindings.findChildViewById(rootLayout, R.id.ll_mute_action);
        this.llOption1 = ViewBindings.findChildViewById(rootLayout, R.id.ll_option1);
        this.llOption2 = ViewBindings.findChildViewById(rootLayout, R.id.ll_option2);
        this.llRoomAction = ViewBindings.findChildViewById(rootLayout, R.id.ll_room_action);
        this.svgaCard = ViewBindings.findChildViewById(rootLayout, R.id.svga_card);
        this.tvCountry = ViewBindings.findChildViewById(rootLayout, R.id.tv_country);
        // The aliases only copy references, so flContent == frameContainer holds, and a change
        // made through either name shows on the same view.
        this.flContent = frameContainer;
        this.ivHeader = effectsHeaderViewAlt;
        this.ivVoice = imageViewBadge;
        this.llLoading = linearLayoutG;
        this.llMute = linearLayoutK;
        this.tvMute = appCompatTextViewAlt;
        this.tvName = lightTextView;
    }

    /**
     * Returns the ConstraintLayout the binding was built on; this is the view to attach or to set
     * as content.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached.
     */
    @NonNull
    public static FragmentMiniUserCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates the view tree, optionally adds it to parent, and then binds it.
     */
    @NonNull
    public static FragmentMiniUserCardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed while attachToRoot is false so that LayoutInflater can create layout
        // params for the root from it; attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_mini_user_card_dialog, parent, false);
        // When attachToParent is true, parent is dereferenced here, so a null parent goes only
        // with false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the add, so a missing id throws after the root has already joined
        // parent.
        return bind(root);
    }

    /**
     * Searches rootView for each required id in a fixed order, stops at the first one that is
     * absent, and otherwise builds the binding. rootView must be a ConstraintLayout or the final
     * cast throws ClassCastException.
     */
    @NonNull
    public static FragmentMiniUserCardDialogBinding bind(@NonNull View rootView) {
        // Set before every search, so after a break it still holds the id that was missing, and
        // the error message can name it.
        int id;
        // Labelled block: break missingId skips the return and falls through to the throw, so
        // reaching the return is the only normal way out. Labels have their own namespace, so the
        // later String local can share this name.
        missingId: {
            id = R.id.cp_small_icon;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // Example: if cp_small_icon and fl_content are found but fl_gift is not, id is
            // R.id.fl_gift when the break runs, the message names fl_gift, and ids later in the
            // list are never checked.
            id = R.id.fl_gift;
            FrameLayout frameOverlay = ViewBindings.findChildViewById(rootView, id);
            if (frameOverlay == null) {
                break missingId;
            }

            id = R.id.gift_recycle_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.iv_block;
            AppCompatImageView imageViewAlt = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAlt == null) {
                break missingId;
            }

            id = R.id.iv_cp_header;
            EffectsHeaderView effectsHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (effectsHeaderView == null) {
                break missingId;
            }

            id = R.id.iv_header;
            EffectsHeaderView effectsHeaderViewAlt = ViewBindings.findChildViewById(rootView, id);
            if (effectsHeaderViewAlt == null) {
                break missingId;
            }

            id = R.id.iv_renzheng;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.iv_report;
            AppCompatImageView imageViewExtra = ViewBindings.findChildViewById(rootView, id);
            if (imageViewExtra == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            AppCompatImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBadge == null) {
                break missingId;
            }

            id = R.id.ll_badges2;
            LinearLayout linearLayoutA = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutA == null) {
                break missingId;
            }

            id = R.id.ll_ban;
            LinearLayout linearLayoutB = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutB == null) {
                break missingId;
            }

            id = R.id.ll_chat;
            LinearLayout linearLayoutC = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC == null) {
                break missingId;
            }

            id = R.id.ll_follow;
            LinearLayout linearLayoutD = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutD == null) {
                break missingId;
            }

            id = R.id.ll_guest;
            LinearLayout linearLayoutE = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutE == null) {
                break missingId;
            }

            id = R.id.ll_kick;
            LinearLayout linearLayoutF = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutF == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout linearLayoutG = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutG == null) {
                break missingId;
            }

            id = R.id.ll_manager;
            LinearLayout linearLayoutH = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutH == null) {
                break missingId;
            }

            id = R.id.ll_member;
            LinearLayout linearLayoutI = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutI == null) {
                break missingId;
            }

            id = R.id.ll_mic;
            LinearLayout linearLayoutJ = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutJ == null) {
                break missingId;
            }

            id = R.id.ll_mute;
            LinearLayout linearLayoutK = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutK == null) {
                break missingId;
            }

            id = R.id.ll_no_permission;
            LinearLayout linearLayoutL = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutL == null) {
                break missingId;
            }

            id = R.id.ll_offical_container;
            View officialTagBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (officialTagBindingRoot == null) {
                break missingId;
            }
            // The id finds the root view of the included layout, and LayoutOfficialTagBinding.bind
            // then binds that subtree; the search for ll_out does not start until this call
            // returns.
            LayoutOfficialTagBinding officialTagBinding = LayoutOfficialTagBinding.bind(officialTagBindingRoot);

            id = R.id.ll_out;
            // Any view type carrying ll_out passes, because the lookup is typed as View.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.ll_remind;
            LinearLayout linearLayoutM = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutM == null) {
                break missingId;
            }

            id = R.id.mini_num_container;
            View miniUserInfoBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (miniUserInfoBindingRoot == null) {
                break missingId;
            }
            // Same include pattern: the view found by mini_num_container is handed to
            // LayoutItemMiniUserInfoBinding.bind.
            LayoutItemMiniUserInfoBinding miniUserInfoBinding = LayoutItemMiniUserInfoBinding.bind(miniUserInfoBindingRoot);

            id = R.id.sfl_badges1;
            View markAllBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (markAllBindingRoot == null) {
                break missingId;
            }
            // The view found by sfl_badges1 is handed to AutoItemMarkAllTtBinding.bind.
            AutoItemMarkAllTtBinding markAllBinding = AutoItemMarkAllTtBinding.bind(markAllBindingRoot);

            id = R.id.top_svga;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.tv_ban;
            GradientColorTextView gradientNameText = ViewBindings.findChildViewById(rootView, id);
            if (gradientNameText == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            GradientColorTextView gradientTextSecond = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextSecond == null) {
                break missingId;
            }

            id = R.id.tv_find_me;
            LinearLayout linearLayoutN = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutN == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.tv_guest;
            GradientColorTextView gradientTextThird = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextThird == null) {
                break missingId;
            }

            id = R.id.tv_member;
            GradientColorTextView gradientTextFourth = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextFourth == null) {
                break missingId;
            }

            id = R.id.tv_mic;
            GradientColorTextView gradientTextFifth = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextFifth == null) {
                break missingId;
            }

            id = R.id.tv_mute;
            AppCompatTextView appCompatTextViewAlt = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewAlt == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LightTextViewV2 lightTextView = ViewBindings.findChildViewById(rootView, id);
            if (lightTextView == null) {
                break missingId;
            }

            id = R.id.tv_remind;
            GradientColorTextView gradientTextSixth = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextSixth == null) {
                break missingId;
            }

            id = R.id.user_age;
            View ageBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (ageBindingRoot == null) {
                break missingId;
            }
            // The view found by user_age is handed to UserItemAgeCommonBinding.bind.
            UserItemAgeCommonBinding ageBinding = UserItemAgeCommonBinding.bind(ageBindingRoot);

            id = R.id.view_top;
            View dividerViewAlt = ViewBindings.findChildViewById(rootView, id);
            if (dividerViewAlt == null) {
                break missingId;
            }

            // The cast assumes the layout's root type. The eleven searched views and the seven
            // aliases are filled inside the constructor, not here.
            return new FragmentMiniUserCardDialogBinding((ConstraintLayout) rootView, imageView, frameContainer, frameOverlay, recyclerView, imageViewAlt, effectsHeaderView, effectsHeaderViewAlt, iconImage, imageViewExtra, imageViewBadge, linearLayoutA, linearLayoutB, linearLayoutC, linearLayoutD, linearLayoutE, linearLayoutF, linearLayoutG, linearLayoutH, linearLayoutI, linearLayoutJ, linearLayoutK, linearLayoutL, officialTagBinding, dividerView, linearLayoutM, miniUserInfoBinding, markAllBinding, svgaView, gradientNameText, gradientTextSecond, linearLayoutN, textView, appCompatTextView, gradientTextThird, gradientTextFourth, gradientTextFifth, appCompatTextViewAlt, lightTextView, gradientTextSixth, ageBinding, dividerViewAlt);
        }
        // getResourceName turns the id left by the failed step into its full resource name,
        // package, type and entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, and the message carries the resource
        // name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
