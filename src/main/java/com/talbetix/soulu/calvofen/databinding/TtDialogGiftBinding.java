/*
 * Binds the gift dialog layout, exposing a ConstraintLayout root and 51 required descendant views.
 * Besides framework lists, pagers and text views, these include custom widgets such as ComboView,
 * KsgLikeView, CakeView, ProgressButton and CustomTabLayout. The inflate overloads inflate the
 * layout without attaching it, add the root to a parent when asked, and hand it to bind. bind
 * looks each child up in one fixed sequence, recording the id before every lookup. It then either
 * passes all 51 views to the constructor in that same order or throws a NullPointerException
 * naming the first id it could not find. getRoot and getRootLayout return the same stored root.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.calvofen.widght.CakeView;
import com.talbetix.soulu.calvofen.widght.ComboView;
import com.talbetix.soulu.calvofen.widght.likeview.like.KsgLikeView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding for the gift dialog. All 52 views are required and final, and the root is a
 * ConstraintLayout.
 */
public final class TtDialogGiftBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout. The child lookups search only
     * below it, so the root itself is never matched against any child id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Each field is filled from the id whose snake_case name matches it. For example, balanceCoin
     * comes from R.id.balance_coin, countText from R.id.count_text and textView12 from
     * R.id.text_view12.
     */
    @NonNull
    public final TextView balanceCoin;
    @NonNull
    public final CircleImageView circleImageView;
    @NonNull
    public final ConstraintLayout clLuckyTimes;
    @NonNull
    public final ConstraintLayout clPartyBanner;
    @NonNull
    public final LinearLayout coin;
    @NonNull
    public final ComboView comboView;
    @NonNull
    public final FrameLayout flLeft;
    @NonNull
    public final FrameLayout flListUser;
    @NonNull
    public final FrameLayout flRight;
    @NonNull
    public final FrameLayout frameLayout4;
    @NonNull
    public final ConstraintLayout giftContent;
    /**
     * holder, shadow and view3 are typed as plain View, so their ids accept any widget and can
     * make binding fail only by being absent.
     */
    @NonNull
    public final View holder;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivBtnRank;
    /**
     * ivLuckyText and ivPartyBannerHelp are typed AppCompatImageView, which is narrower than the
     * ImageView fields. A view under either id must be an AppCompatImageView or a subclass, or
     * binding throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivLuckyText;
    @NonNull
    public final ImageView ivPartyBannerBg;
    @NonNull
    public final AppCompatImageView ivPartyBannerHelp;
    /**
     * Typed as the custom KsgLikeView, so the layout must declare that class or a subclass under
     * R.id.like.
     */
    @NonNull
    public final KsgLikeView like;
    @NonNull
    public final LinearLayout llAllInRoom;
    @NonNull
    public final LinearLayout llSelectUser;
    @NonNull
    public final FrameLayout matchContainer;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout numLl;
    @NonNull
    public final ProgressBar pbPartyBannerProgress;
    @NonNull
    public final TextView profile;
    @NonNull
    public final ImageView selectBtn;
    @NonNull
    public final ImageView selectBtn1;
    /**
     * Like circleImageView, this must be a CircleImageView or a subclass. A plain ImageView under
     * R.id.circle_image_view2 would fail the cast inside bind.
     */
    @NonNull
    public final CircleImageView circleImageView2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ProgressButton sendButton;
    @NonNull
    public final FrameLayout sendTo;
    @NonNull
    public final View shadow;
    @NonNull
    public final CustomTabLayout tab;
    @NonNull
    public final ImageView tipImage;
    @NonNull
    public final TextView titleGiftDesc;
    @NonNull
    public final EffectsHeaderView titleGiftHeader;
    @NonNull
    public final ConstraintLayout titleGiftLayout;
    @NonNull
    public final TextView titleGiftName;
    @NonNull
    public final TextView tvAllInRoom;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvPartyProgressValue;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvWishList;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final RecyclerView userList;
    @NonNull
    public final View view3;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The last four fields are also required. bind checks them after view_pager, so a missing one
     * is reported only when the 47 views before it all exist.
     */
    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final ImageView ivPartyProcessEdge;

    @NonNull
    public final TextView tvPartyReward;

    @NonNull
    public final CakeView cakeView;

    /**
     * Arguments are stored by position, with no checks. Long runs of same-typed parameters mean a
     * reordered call still compiles but fills the wrong fields. Examples are the four FrameLayouts
     * from flLeft to frameLayout4, or the ImageViews selectBtn and selectBtn1.
     */
    public TtDialogGiftBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView balanceCoin, @NonNull CircleImageView circleImageView, @NonNull ConstraintLayout clLuckyTimes, @NonNull ConstraintLayout clPartyBanner, @NonNull LinearLayout coin, @NonNull ComboView comboView, @NonNull FrameLayout flLeft, @NonNull FrameLayout flListUser, @NonNull FrameLayout flRight, @NonNull FrameLayout frameLayout4, @NonNull ConstraintLayout giftContent, @NonNull View holder, @NonNull ImageView imageView, @NonNull ImageView ivBtnRank, @NonNull AppCompatImageView ivLuckyText, @NonNull ImageView ivPartyBannerBg, @NonNull AppCompatImageView ivPartyBannerHelp, @NonNull KsgLikeView like, @NonNull LinearLayout llAllInRoom, @NonNull LinearLayout llSelectUser, @NonNull FrameLayout matchContainer, @NonNull TextView countText, @NonNull LinearLayout numLl, @NonNull ProgressBar pbPartyBannerProgress, @NonNull TextView profile, @NonNull ImageView selectBtn, @NonNull ImageView selectBtn1, @NonNull CircleImageView circleImageView2, @NonNull TextView textView4, @NonNull ProgressButton sendButton, @NonNull FrameLayout sendTo, @NonNull View shadow, @NonNull CustomTabLayout tab, @NonNull ImageView tipImage, @NonNull TextView titleGiftDesc, @NonNull EffectsHeaderView titleGiftHeader, @NonNull ConstraintLayout titleGiftLayout, @NonNull TextView titleGiftName, @NonNull TextView tvAllInRoom, @NonNull TextView tvLeft, @NonNull TextView tvPartyProgressValue, @NonNull TextView tvRight, @NonNull TextView tvWishList, @NonNull TextView textView12, @NonNull RecyclerView userList, @NonNull View view3, @NonNull ViewPager2 viewPager, @NonNull FrameLayout progressLayout, @NonNull ImageView ivPartyProcessEdge, @NonNull TextView tvPartyReward, @NonNull CakeView cakeView) {
        this.rootLayout = constraintLayout;
        this.balanceCoin = balanceCoin;
        this.circleImageView = circleImageView;
        this.clLuckyTimes = clLuckyTimes;
        this.clPartyBanner = clPartyBanner;
        this.coin = coin;
        this.comboView = comboView;
        this.flLeft = flLeft;
        this.flListUser = flListUser;
        this.flRight = flRight;
        this.frameLayout4 = frameLayout4;
        this.giftContent = giftContent;
        this.holder = holder;
        this.imageView = imageView;
        this.ivBtnRank = ivBtnRank;
        this.ivLuckyText = ivLuckyText;
        this.ivPartyBannerBg = ivPartyBannerBg;
        this.ivPartyBannerHelp = ivPartyBannerHelp;
        this.like = like;
        this.llAllInRoom = llAllInRoom;
        this.llSelectUser = llSelectUser;
        this.matchContainer = matchContainer;
        this.countText = countText;
        this.numLl = numLl;
        this.pbPartyBannerProgress = pbPartyBannerProgress;
        this.profile = profile;
        this.selectBtn = selectBtn;
        this.selectBtn1 = selectBtn1;
        this.circleImageView2 = circleImageView2;
        this.textView4 = textView4;
        this.sendButton = sendButton;
        this.sendTo = sendTo;
        this.shadow = shadow;
        this.tab = tab;
        this.tipImage = tipImage;
        this.titleGiftDesc = titleGiftDesc;
        this.titleGiftHeader = titleGiftHeader;
        this.titleGiftLayout = titleGiftLayout;
        this.titleGiftName = titleGiftName;
        this.tvAllInRoom = tvAllInRoom;
        this.tvLeft = tvLeft;
        this.tvPartyProgressValue = tvPartyProgressValue;
        this.tvRight = tvRight;
        this.tvWishList = tvWishList;
        this.textView12 = textView12;
        this.userList = userList;
        this.view3 = view3;
        this.viewPager = viewPager;
        this.progressLayout = progressLayout;
        this.ivPartyProcessEdge = ivPartyProcessEdge;
        this.tvPartyReward = tvPartyReward;
        this.cakeView = cakeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtDialogGiftBinding");
        // Delegates to getRootLayout. Because both trace under the name getRoot, one getRoot call
        // opens a getRoot trace and then a second one with the same name nested inside it.
        ConstraintLayout constraintLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtDialogGiftBinding");
        return constraintLayout;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout, so callers that need
     * constraint-specific calls avoid a cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtDialogGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtDialogGiftBinding");
        return this.rootLayout;
    }

    @NonNull
    public static TtDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. The root is not attached until the
        // next step, so bind sees the same tree either way.
        View root = inflater.inflate(R.layout.tt_dialog_gift, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at addView. If
            // bind fails afterwards, the root remains in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtDialogGiftBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below follows one pattern: set id, search, and break out on null. At the
        // throw, id therefore names the first absent view, and no view after it is searched. For
        // example, with balance_coin found and circle_image_view absent, control leaves after the
        // second lookup and the message names circle_image_view.
        missingId: {
            id = R.id.balance_coin;
            // findChildViewById walks the root's children and their subtrees, skipping the root
            // itself, and returns null when nothing matches. The result is cast by inference to
            // the declared local type, so a wrong-typed view throws ClassCastException instead of
            // the missing-view error.
            TextView balanceCoin = ViewBindings.findChildViewById(rootView, id);
            if (balanceCoin == null) {
                break missingId;
            }

            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.cl_lucky_times;
            ConstraintLayout clLuckyTimes = ViewBindings.findChildViewById(rootView, id);
            if (clLuckyTimes == null) {
                break missingId;
            }

            id = R.id.cl_party_banner;
            ConstraintLayout clPartyBanner = ViewBindings.findChildViewById(rootView, id);
            if (clPartyBanner == null) {
                break missingId;
            }

            id = R.id.coin;
            LinearLayout coin = ViewBindings.findChildViewById(rootView, id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.combo_view;
            // ComboView is a custom type. As with the other custom widgets here, the layout must
            // declare that class or a subclass under this id, or the inferred cast fails.
            ComboView comboView = ViewBindings.findChildViewById(rootView, id);
            if (comboView == null) {
                break missingId;
            }

            id = R.id.fl_left;
            FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
            if (flLeft == null) {
                break missingId;
            }

            id = R.id.fl_list_user;
            FrameLayout flListUser = ViewBindings.findChildViewById(rootView, id);
            if (flListUser == null) {
                break missingId;
            }

            id = R.id.fl_right;
            FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
            if (flRight == null) {
                break missingId;
            }

            id = R.id.frame_layout4;
            FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout4 == null) {
                break missingId;
            }

            id = R.id.gift_content;
            ConstraintLayout giftContent = ViewBindings.findChildViewById(rootView, id);
            if (giftContent == null) {
                break missingId;
            }

            id = R.id.holder;
            // Declared as View, so this lookup cannot fail by type, only by the id being absent.
            View holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_btn_rank;
            ImageView ivBtnRank = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnRank == null) {
                break missingId;
            }

            id = R.id.iv_lucky_text;
            // A plain ImageView under R.id.iv_lucky_text fails this cast, because the local is
            // AppCompatImageView.
            AppCompatImageView ivLuckyText = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyText == null) {
                break missingId;
            }

            id = R.id.iv_party_banner_bg;
            // ImageView accepts any subclass, so an AppCompatImageView under this id binds as
            // well.
            ImageView ivPartyBannerBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPartyBannerBg == null) {
                break missingId;
            }

            id = R.id.iv_party_banner_help;
            AppCompatImageView ivPartyBannerHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivPartyBannerHelp == null) {
                break missingId;
            }

            id = R.id.like;
            KsgLikeView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.ll_all_in_room;
            LinearLayout llAllInRoom = ViewBindings.findChildViewById(rootView, id);
            if (llAllInRoom == null) {
                break missingId;
            }

            id = R.id.ll_select_user;
            LinearLayout llSelectUser = ViewBindings.findChildViewById(rootView, id);
            if (llSelectUser == null) {
                break missingId;
            }

            id = R.id.match_container;
            FrameLayout matchContainer = ViewBindings.findChildViewById(rootView, id);
            if (matchContainer == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.num_ll;
            LinearLayout numLl = ViewBindings.findChildViewById(rootView, id);
            if (numLl == null) {
                break missingId;
            }

            id = R.id.pb_party_banner_progress;
            // Any ProgressBar subclass under R.id.pb_party_banner_progress is accepted. A
            // different widget type throws ClassCastException here.
            ProgressBar pbPartyBannerProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbPartyBannerProgress == null) {
                break missingId;
            }

            id = R.id.profile;
            TextView profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }

            id = R.id.select_btn;
            ImageView selectBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectBtn == null) {
                break missingId;
            }

            id = R.id.select_btn1;
            ImageView selectBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (selectBtn1 == null) {
                break missingId;
            }

            id = R.id.circle_image_view2;
            CircleImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView2 == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.send_button;
            // ProgressButton is a custom type, so the layout's send_button must be that class or a
            // subclass.
            ProgressButton sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.send_to;
            FrameLayout sendTo = ViewBindings.findChildViewById(rootView, id);
            if (sendTo == null) {
                break missingId;
            }

            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.tab;
            // CustomTabLayout is a custom type, so R.id.tab must resolve to that class or a
            // subclass for the cast to succeed.
            CustomTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tip_image;
            ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
            if (tipImage == null) {
                break missingId;
            }

            id = R.id.title_gift_desc;
            TextView titleGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (titleGiftDesc == null) {
                break missingId;
            }

            id = R.id.title_gift_header;
            // EffectsHeaderView is a custom type, so R.id.title_gift_header must resolve to it or
            // a subclass.
            EffectsHeaderView titleGiftHeader = ViewBindings.findChildViewById(rootView, id);
            if (titleGiftHeader == null) {
                break missingId;
            }

            id = R.id.title_gift_layout;
            ConstraintLayout titleGiftLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleGiftLayout == null) {
                break missingId;
            }

            id = R.id.title_gift_name;
            TextView titleGiftName = ViewBindings.findChildViewById(rootView, id);
            if (titleGiftName == null) {
                break missingId;
            }

            id = R.id.tv_all_in_room;
            TextView tvAllInRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvAllInRoom == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_party_progress_value;
            TextView tvPartyProgressValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPartyProgressValue == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_wish_list;
            TextView tvWishList = ViewBindings.findChildViewById(rootView, id);
            if (tvWishList == null) {
                break missingId;
            }

            id = R.id.text_view12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.user_list;
            // R.id.user_list must be a RecyclerView or a subclass. Only its presence and type are
            // checked, not its adapter or layout manager.
            RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
            if (userList == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // In this layout R.id.view_pager must be a ViewPager2. The gift fragment binding reads
            // the same id as a RecyclerView from its own layout.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            // From here on, the lookups cover the four fields declared last. Each is still
            // required, and it is reported only if every earlier lookup succeeded.
            FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.iv_party_process_edge;
            ImageView ivPartyProcessEdge = ViewBindings.findChildViewById(rootView, id);
            if (ivPartyProcessEdge == null) {
                break missingId;
            }

            id = R.id.tv_party_reward;
            TextView tvPartyReward = ViewBindings.findChildViewById(rootView, id);
            if (tvPartyReward == null) {
                break missingId;
            }

            id = R.id.cake_view;
            // This is the last lookup, so a missing cake_view is reported only when the 50 views
            // before it all exist.
            CakeView cakeView = ViewBindings.findChildViewById(rootView, id);
            if (cakeView == null) {
                break missingId;
            }

            // The argument order must match the constructor exactly, and it follows the lookup
            // order. Adding a view means adding it at the same position in the field list, the
            // constructor parameters and this call.
            return new TtDialogGiftBinding((ConstraintLayout) rootView, balanceCoin, circleImageView, clLuckyTimes, clPartyBanner, coin, comboView, flLeft, flListUser, flRight, frameLayout4, giftContent, holder, imageView, ivBtnRank, ivLuckyText, ivPartyBannerBg, ivPartyBannerHelp, like, llAllInRoom, llSelectUser, matchContainer, countText, numLl, pbPartyBannerProgress, profile, selectBtn, selectBtn1, circleImageView2, textView4, sendButton, sendTo, shadow, tab, tipImage, titleGiftDesc, titleGiftHeader, titleGiftLayout, titleGiftName, tvAllInRoom, tvLeft, tvPartyProgressValue, tvRight, tvWishList, textView12, userList, view3, viewPager, progressLayout, ivPartyProcessEdge, tvPartyReward, cakeView);
        }
        // getResourceName yields the package:type/entry form of the failing id, so a missing
        // cake_view produces a message ending in id/cake_view. An id unknown to the resources
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
