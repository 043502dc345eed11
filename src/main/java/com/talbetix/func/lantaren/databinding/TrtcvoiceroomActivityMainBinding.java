/*
 * Gives typed access to the views of the trtcvoiceroom_activity_main layout. inflate builds the
 * view tree from that layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each required descendant by id in a fixed sequence. It stops at the first one it cannot
 * find and throws with that id's resource name; otherwise it passes every view to the constructor.
 * The constructor stores each view in a final field, then copies some of those references into
 * second fields with other names, so both names reach the same object. getRoot returns the outer
 * ClearScreenLayout, which bind also supplies as clearScreenLayout.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.clearscreen.ClearScreenLayout;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.common.widget.SweetImageView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TrtcvoiceroomActivityMainBinding implements ViewBinding {
    /**
     * The root view: bind passes the view it was given, cast to ClearScreenLayout, and getRoot
     * returns it. It is not the descendant whose id is root_view; bind stores that one in
     * constraintContainer3.
     */
    @NonNull
    public final ClearScreenLayout rootView;
    /**
     * Most field names follow the view type plus a running number rather than the layout id. The
     * lookup in bind that fills the matching local gives the id: icon1 comes from btn_effect,
     * icon2 from btn_exit_room_clear and sweetAvatar from btn_open_clear.
     */
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final SvgaView svgaEffect1;
    @NonNull
    public final SvgaView svgaEffect2;
    /**
     * icon3, icon4 and icon5 are btn_hudong, btn_im and btn_mic; icon5 is also held as btnMic.
     */
    @NonNull
    public final AppCompatImageView icon3;
    @NonNull
    public final AppCompatImageView icon4;
    @NonNull
    public final AppCompatImageView icon5;
    /**
     * linearContainer1 to linearContainer5 are btn_msg, container_right_top_layout, group_ranking,
     * ll_record_end and ll_rocket_entrance_indicator, in that order; linearContainer3 is also held
     * as groupRanking.
     */
    @NonNull
    public final LinearLayout linearContainer1;
    @NonNull
    public final SweetImageView sweetAvatar;
    @NonNull
    public final FrameLayout frameContainer1;
    /**
     * constraintContainer1 to constraintContainer3 are clear_end_layout, container_pendant and
     * root_view; the first two are also held as clearEndLayout and containerPendant.
     */
    @NonNull
    public final ConstraintLayout constraintContainer1;
    /**
     * When built by bind, this is the same object as rootView, because bind passes the one cast
     * root for both parameters. No extra lookup is involved, and it matches getRoot().
     */
    @NonNull
    public final ClearScreenLayout clearScreenLayout;
    /**
     * The numbered FrameLayouts follow bind's lookup sequence. frameContainer2 is
     * container_audience_list. frameContainer3 to frameContainer7 are container_football,
     * container_huodong, container_ludo, container_msg_list and container_music. frameContainer8
     * is container_seat_list.
     */
    @NonNull
    public final FrameLayout frameContainer2;
    /**
     * Typed as plain View, so only View methods are available without a cast. The same goes for
     * childView2 to childView7 and for later fields such as programPlaceholder, maskView and
     * tipView.
     */
    @NonNull
    public final View childView1;
    @NonNull
    public final FrameLayout frameContainer3;
    @NonNull
    public final FrameLayout frameContainer4;
    @NonNull
    public final FrameLayout frameContainer5;
    @NonNull
    public final FrameLayout frameContainer6;
    @NonNull
    public final FrameLayout frameContainer7;
    @NonNull
    public final ConstraintLayout constraintContainer2;
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final LinearLayout linearContainer2;
    @NonNull
    public final FrameLayout frameContainer8;
    @NonNull
    public final AppCompatImageView icon6;
    @NonNull
    public final FrameLayout frameContainer9;
    @NonNull
    public final FrameLayout frameContainer10;
    @NonNull
    public final FrameLayout frameContainer11;
    /**
     * Holds the ViewStub itself. Once ViewStub.inflate runs, the stub is replaced in its parent by
     * the inflated view, and this field still points at the detached stub. The new content is
     * reached through inflate's return value rather than here; viewStub2 to viewStub7 behave the
     * same.
     */
    @NonNull
    public final ViewStub viewStub1;
    /**
     * frameContainer12 to frameContainer16 map to fl_entrance_carousel_content, fl_im,
     * fl_party_play_entrance, fl_rocket_entrance and fl_rocket_entry_item. frameContainer17 maps
     * to gift_player.
     */
    @NonNull
    public final FrameLayout frameContainer12;
    @NonNull
    public final FrameLayout frameContainer13;
    @NonNull
    public final FrameLayout frameContainer14;
    @NonNull
    public final FrameLayout frameContainer15;
    @NonNull
    public final FrameLayout frameContainer16;
    /**
     * icon6 and icon7 are exit_room and game_top_bg; icon6 is also held as exitRoom.
     */
    @NonNull
    public final AppCompatImageView icon7;
    @NonNull
    public final FrameLayout frameContainer17;
    @NonNull
    public final LinearLayout linearContainer3;
    /**
     * Bound to iv_anchor_head. The views at iv_avatar_rank1 to iv_avatar_rank3 begin at
     * avatarView2, so this one has no rank alias.
     */
    @NonNull
    public final CircleImageView avatarView1;
    @NonNull
    public final CircleImageView avatarView2;
    @NonNull
    public final CircleImageView avatarView3;
    @NonNull
    public final CircleImageView avatarView4;
    /**
     * icon8 to icon11 are iv_gonggao, iv_menu, iv_mic_mgr and iv_rocket_normal. icon12 is root_bg
     * and is also held as rootBg.
     */
    @NonNull
    public final AppCompatImageView icon8;
    @NonNull
    public final AppCompatImageView icon9;
    @NonNull
    public final AppCompatImageView icon10;
    @NonNull
    public final AppCompatImageView icon11;
    @NonNull
    public final CircleImageView avatarView5;
    /**
     * Nested binding for the included layout whose root has id ll_active_3. Its fields are
     * resolved by LayoutActiveLlBinding.bind inside that subtree, not by lookups in this class.
     */
    @NonNull
    public final LayoutActiveLlBinding activeLlBinding;
    @NonNull
    public final LinearLayout linearContainer4;
    @NonNull
    public final LinearLayout linearContainer5;
    @NonNull
    public final FrameLayout frameContainer18;
    @NonNull
    public final FrameLayout frameContainer19;
    /**
     * childView2 is on_mic_red_point and is also held as onMicRedPoint; frameContainer20 after it
     * is ranking_root.
     */
    @NonNull
    public final View childView2;
    @NonNull
    public final FrameLayout frameContainer20;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final AppCompatImageView icon12;
    /**
     * The descendant with id root_view. It sits inside the ClearScreenLayout root and plays no
     * part in getRoot().
     */
    @NonNull
    public final ConstraintLayout constraintContainer3;
    @NonNull
    public final ViewStub viewStub2;
    @NonNull
    public final ViewStub viewStub3;
    @NonNull
    public final ViewStub viewStub4;
    @NonNull
    public final ViewStub viewStub5;
    @NonNull
    public final ViewStub viewStub6;
    @NonNull
    public final ViewStub viewStub7;
    /**
     * svgaEffect3 to svgaEffect5 are svg_party_enter_birthday, svg_party_enter_romance and
     * svg_rocket_entrance. svgaEffect6 is svga_bg, which the alias svgaBg also holds.
     */
    @NonNull
    public final SvgaView svgaEffect3;
    @NonNull
    public final SvgaView svgaEffect4;
    @NonNull
    public final SvgaView svgaEffect5;
    @NonNull
    public final SvgaView svgaEffect6;
    @NonNull
    public final TextView textView2;
    /**
     * marqueeText1 is tv_btn_msg and marqueeText2 is tv_room_name, both MarqueeTextView. Among the
     * plain TextViews, textView1 is record, textView2 today_income, textView3 tv_enter_room_msg,
     * textView4 tv_room_id and textView5 week_income.
     */
    @NonNull
    public final MarqueeTextView marqueeText1;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final MarqueeTextView marqueeText2;
    /**
     * An UnreadCountTextView from the tuicore component library, found at tv_unread_im like any
     * other view.
     */
    @NonNull
    public final UnreadCountTextView unreadCountText;
    /**
     * childView3 to childView5 are v_rocket_indicator_center, v_rocket_indicator_left and
     * v_rocket_indicator_right, in that order. childView6 is view_header_bg and childView7 is
     * view_status_bar.
     */
    @NonNull
    public final View childView3;
    @NonNull
    public final View childView4;
    @NonNull
    public final View childView5;
    @NonNull
    public final View childView6;
    @NonNull
    public final View childView7;
    @NonNull
    public final TextView textView5;
    /**
     * From here to tipView, the field names match their ids: btnOwner comes from btn_owner,
     * ivRoomCover from iv_room_cover, and tipView from tip_view.
     */
    @NonNull
    public final AppCompatImageView btnOwner;
    @NonNull
    public final ImageView ivRoomCover;
    @NonNull
    public final AppCompatImageView ivClearScreen;
    @NonNull
    public final AppCompatImageView ivBarrage;
    /**
     * programContainer and programPlaceholder are a FrameLayout and a plain View. viewStub7, at
     * stub_program_monitor_view, is a separate stub.
     */
    @NonNull
    public final FrameLayout programContainer;
    @NonNull
    public final View programPlaceholder;
    @NonNull
    public final View maskView;
    /**
     * layout_root is one more ConstraintLayout descendant, distinct from both rootView and
     * constraintContainer3.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final SvgaView svgaImageView;
    /**
     * Typed SvgaView, so the view at room_container must be an SvgaView or a subclass; any other
     * class makes bind fail with ClassCastException.
     */
    @NonNull
    public final SvgaView roomContainer;
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final View tipView;

    /**
     * Arguments are assigned strictly by position. Several neighbours share a type, such as the
     * runs of FrameLayout, ViewStub and SvgaView, so swapping two of them still compiles but wires
     * the wrong views. Keep the call site's order in step with this list.
     */
    // The same views under the names the room's code reads them by.
    @NonNull
    public final SvgaView btnGift;
    /**
     * btnGift and btnGiftClear are the SvgaView objects at btn_gift and btn_gift_clear, also held
     * as svgaEffect1 and svgaEffect2. A change made through either name shows on the same view.
     */
    @NonNull
    public final SvgaView btnGiftClear;
    @NonNull
    public final AppCompatImageView btnMic;
    @NonNull
    public final ConstraintLayout clearEndLayout;
    @NonNull
    public final ConstraintLayout containerPendant;
    @NonNull
    public final AppCompatImageView exitRoom;
    @NonNull
    public final LinearLayout groupRanking;
    /**
     * valriLor is frameContainer18, the view at lucky_pan. valriLorEnter is frameContainer19, the
     * view at lucky_pan_enter.
     */
    @NonNull
    public final FrameLayout valriLor;
    @NonNull
    public final FrameLayout valriLorEnter;
    @NonNull
    public final View onMicRedPoint;
    @NonNull
    public final TextView record;
    @NonNull
    public final AppCompatImageView rootBg;
    /**
     * The stub itself, shared with viewStub2 (stub_btn_game); stubFlRocketBubble likewise is
     * viewStub5 (stub_fl_rocket_bubble). The other five stubs have no second name.
     */
    @NonNull
    public final ViewStub stubBtnGame;
    @NonNull
    public final ViewStub stubFlRocketBubble;
    @NonNull
    public final SvgaView svgaBg;
    @NonNull
    public final TextView todayIncome;
    @NonNull
    public final TextView tvEnterRoomMsg;
    @NonNull
    public final TextView weekIncome;

    // The same views under the names their callers read them by.
    @NonNull
    public final FrameLayout flAvatarRank1;
    /**
     * flAvatarRank1 to flAvatarRank3 are frameContainer9 to frameContainer11, bound to
     * fl_avatar_rank1 to fl_avatar_rank3 in that order.
     */
    @NonNull
    public final FrameLayout flAvatarRank2;
    @NonNull
    public final FrameLayout flAvatarRank3;
    /**
     * ivAvatarRank1 to ivAvatarRank3 are avatarView2 to avatarView4. They sit one step off the
     * avatarView numbering because avatarView1 is iv_anchor_head.
     */
    @NonNull
    public final CircleImageView ivAvatarRank1;
    @NonNull
    public final CircleImageView ivAvatarRank2;
    @NonNull
    public final CircleImageView ivAvatarRank3;

    public TrtcvoiceroomActivityMainBinding(@NonNull ClearScreenLayout rootView, @NonNull AppCompatImageView icon1,
            @NonNull AppCompatImageView icon2, @NonNull SvgaView svgaEffect1, @NonNull SvgaView svgaEffect2,
            @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4, @NonNull AppCompatImageView icon5,
            @NonNull LinearLayout linearContainer1, @NonNull SweetImageView sweetAvatar,
            @NonNull FrameLayout frameContainer1, @NonNull ConstraintLayout constraintContainer1,
            @NonNull ClearScreenLayout clearScreenLayout, @NonNull FrameLayout frameContainer2,
            @NonNull View childView1, @NonNull FrameLayout frameContainer3, @NonNull FrameLayout frameContainer4,
            @NonNull FrameLayout frameContainer5, @NonNull FrameLayout frameContainer6,
            @NonNull FrameLayout frameContainer7, @NonNull ConstraintLayout constraintContainer2,
            @NonNull ImageView imageCover, @NonNull LinearLayout linearContainer2,
            @NonNull FrameLayout frameContainer8, @NonNull AppCompatImageView icon6,
            @NonNull FrameLayout frameContainer9, @NonNull FrameLayout frameContainer10,
            @NonNull FrameLayout frameContainer11, @NonNull ViewStub viewStub1,
            @NonNull FrameLayout frameContainer12, @NonNull FrameLayout frameContainer13,
            @NonNull FrameLayout frameContainer14, @NonNull FrameLayout frameContainer15,
            @NonNull FrameLayout frameContainer16, @NonNull AppCompatImageView icon7,
            @NonNull FrameLayout frameContainer17, @NonNull LinearLayout linearContainer3,
            @NonNull CircleImageView avatarView1, @NonNull CircleImageView avatarView2,
            @NonNull CircleImageView avatarView3, @NonNull CircleImageView avatarView4,
            @NonNull AppCompatImageView icon8, @NonNull AppCompatImageView icon9, @NonNull AppCompatImageView icon10,
            @NonNull AppCompatImageView icon11, @NonNull CircleImageView avatarView5,
            @NonNull LayoutActiveLlBinding activeLlBinding, @NonNull LinearLayout linearContainer4,
            @NonNull LinearLayout linearContainer5, @NonNull FrameLayout frameContainer18,
            @NonNull FrameLayout frameContainer19, @NonNull View childView2, @NonNull FrameLayout frameContainer20,
            @NonNull TextView textView1, @NonNull AppCompatImageView icon12,
            @NonNull ConstraintLayout constraintContainer3, @NonNull ViewStub viewStub2,
            @NonNull ViewStub viewStub3, @NonNull ViewStub viewStub4, @NonNull ViewStub viewStub5,
            @NonNull ViewStub viewStub6, @NonNull ViewStub viewStub7, @NonNull SvgaView svgaEffect3,
            @NonNull SvgaView svgaEffect4, @NonNull SvgaView svgaEffect5, @NonNull SvgaView svgaEffect6,
            @NonNull TextView textView2, @NonNull MarqueeTextView marqueeText1, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull MarqueeTextView marqueeText2,
            @NonNull UnreadCountTextView unreadCountText, @NonNull View childView3, @NonNull View childView4,
            @NonNull View childView5, @NonNull View childView6, @NonNull View childView7,
            @NonNull TextView textView5, @NonNull AppCompatImageView btnOwner, @NonNull ImageView ivRoomCover, @NonNull AppCompatImageView ivClearScreen, @NonNull AppCompatImageView ivBarrage, @NonNull FrameLayout programContainer, @NonNull View programPlaceholder, @NonNull View maskView, @NonNull ConstraintLayout layoutRoot, @NonNull SvgaView svgaImageView, @NonNull SvgaView roomContainer, @NonNull FrameLayout topContainer, @NonNull View tipView) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.svgaEffect1 = svgaEffect1;
        this.svgaEffect2 = svgaEffect2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.linearContainer1 = linearContainer1;
        this.sweetAvatar = sweetAvatar;
        this.frameContainer1 = frameContainer1;
        this.constraintContainer1 = constraintContainer1;
        this.clearScreenLayout = clearScreenLayout;
        this.frameContainer2 = frameContainer2;
        this.childView1 = childView1;
        this.frameContainer3 = frameContainer3;
        this.frameContainer4 = frameContainer4;
        this.frameContainer5 = frameContainer5;
        this.frameContainer6 = frameContainer6;
        this.frameContainer7 = frameContainer7;
        this.constraintContainer2 = constraintContainer2;
        this.imageCover = imageCover;
        this.linearContainer2 = linearContainer2;
        this.frameContainer8 = frameContainer8;
        this.icon6 = icon6;
        this.frameContainer9 = frameContainer9;
        this.frameContainer10 = frameContainer10;
        this.frameContainer11 = frameContainer11;
        this.viewStub1 = viewStub1;
        this.frameContainer12 = frameContainer12;
        this.frameContainer13 = frameContainer13;
        this.frameContainer14 = frameContainer14;
        this.frameContainer15 = frameContainer15;
        this.frameContainer16 = frameContainer16;
        this.icon7 = icon7;
        this.frameContainer17 = frameContainer17;
        this.linearContainer3 = linearContainer3;
        this.avatarView1 = avatarView1;
        this.avatarView2 = avatarView2;
        this.avatarView3 = avatarView3;
        this.avatarView4 = avatarView4;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.avatarView5 = avatarView5;
        this.activeLlBinding = activeLlBinding;
        this.linearContainer4 = linearContainer4;
        this.linearContainer5 = linearContainer5;
        this.frameContainer18 = frameContainer18;
        this.frameContainer19 = frameContainer19;
        this.childView2 = childView2;
        this.frameContainer20 = frameContainer20;
        this.textView1 = textView1;
        this.icon12 = icon12;
        this.constraintContainer3 = constraintContainer3;
        this.viewStub2 = viewStub2;
        this.viewStub3 = viewStub3;
        this.viewStub4 = viewStub4;
        this.viewStub5 = viewStub5;
        this.viewStub6 = viewStub6;
        this.viewStub7 = viewStub7;
        this.svgaEffect3 = svgaEffect3;
        this.svgaEffect4 = svgaEffect4;
        this.svgaEffect5 = svgaEffect5;
        this.svgaEffect6 = svgaEffect6;
        this.textView2 = textView2;
        this.marqueeText1 = marqueeText1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.marqueeText2 = marqueeText2;
        this.unreadCountText = unreadCountText;
        this.childView3 = childView3;
        this.childView4 = childView4;
        this.childView5 = childView5;
        this.childView6 = childView6;
        this.childView7 = childView7;
        this.textView5 = textView5;
        this.btnOwner = btnOwner;
        this.ivRoomCover = ivRoomCover;
        this.ivClearScreen = ivClearScreen;
        this.ivBarrage = ivBarrage;
        this.programContainer = programContainer;
        this.programPlaceholder = programPlaceholder;
        this.maskView = maskView;
        this.layoutRoot = layoutRoot;
        this.svgaImageView = svgaImageView;
        this.roomContainer = roomContainer;
        this.topContainer = topContainer;
        this.tipView = tipView;
        // Alias assignments read parameters, not fields, so their order here has no effect. If a
        // view's parameter changes in bind, its alias must follow the same parameter, or it will
        // hold a different view of the same type without any error.
        this.btnGift = svgaEffect1;
        this.btnGiftClear = svgaEffect2;
        this.btnMic = icon5;
        this.clearEndLayout = constraintContainer1;
        this.containerPendant = constraintContainer2;
        this.exitRoom = icon6;
        this.groupRanking = linearContainer3;
        this.valriLor = frameContainer18;
        this.valriLorEnter = frameContainer19;
        this.onMicRedPoint = childView2;
        this.record = textView1;
        this.rootBg = icon12;
        this.stubBtnGame = viewStub2;
        this.stubFlRocketBubble = viewStub5;
        this.svgaBg = svgaEffect6;
        this.todayIncome = textView2;
        this.tvEnterRoomMsg = textView3;
        this.weekIncome = textView5;
        this.flAvatarRank1 = frameContainer9;
        this.flAvatarRank2 = frameContainer10;
        this.flAvatarRank3 = frameContainer11;
        // Trace of the offset: bind finds iv_avatar_rank1 into its local avatarView2 and passes it
        // as the constructor's avatarView2, which lands here as ivAvatarRank1. avatarView1
        // (iv_anchor_head) gets no alias.
        this.ivAvatarRank1 = avatarView2;
        this.ivAvatarRank2 = avatarView3;
        this.ivAvatarRank3 = avatarView4;
    }

    /**
     * Returns the outermost view of the binding, the one to add to a container or pass to
     * setContentView. Here it is the ClearScreenLayout from bind.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the XML root's layout_ attributes are not turned into
     * LayoutParams and the view is attached nowhere until the caller adds it.
     */
    @NonNull
    public static TrtcvoiceroomActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrtcvoiceroomActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so it returns the layout's root rather
        // than parent, while a non-null parent is still used to build LayoutParams for it.
        // Attaching is then done by hand, so attachToParent true needs a non-null parent, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.trtcvoiceroom_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static TrtcvoiceroomActivityMainBinding bind(@NonNull View rootView) {
        // id is set before each lookup and read only after the labeled block, so a break leaves it
        // holding the id that came back null. For example, with btn_effect present and
        // btn_exit_room_clear absent, the second check breaks and the message names
        // btn_exit_room_clear.
        int id;
        // Every failed lookup breaks to the code after this block. The return at its end is
        // reached only when all lookups succeed, so the throw below never runs on success.
        missingId: {
            id = R.id.btn_effect;
            // ViewBindings.findChildViewById searches the descendants of rootView, never rootView
            // itself, and returns null for every id when rootView is not a ViewGroup; such a root
            // fails at btn_effect. The generic result is cast to the local's type on assignment,
            // so a view of another class at this id throws ClassCastException instead of breaking
            // out.
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.btn_exit_room_clear;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.btn_gift;
            SvgaView svgaEffect1 = ViewBindings.findChildViewById(rootView, id);
            if (svgaEffect1 == null) {
                break missingId;
            }

            id = R.id.btn_gift_clear;
            SvgaView svgaEffect2 = ViewBindings.findChildViewById(rootView, id);
            if (svgaEffect2 == null) {
                break missingId;
            }

            // The lookup sequence only decides which missing id is reported first; any absent view
            // still makes bind fail, whatever its position.
            id = R.id.btn_hudong;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.btn_im;
            AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.btn_mic;
            AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }

            id = R.id.btn_msg;
            LinearLayout linearContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer1 == null) {
                break missingId;
            }

            id = R.id.btn_open_clear;
            SweetImageView sweetAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sweetAvatar == null) {
                break missingId;
            }

            id = R.id.chat_temp_view;
            FrameLayout frameContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer1 == null) {
                break missingId;
            }

            id = R.id.clear_end_layout;
            ConstraintLayout constraintContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer1 == null) {
                break missingId;
            }

            id = R.id.container_audience_list;
            FrameLayout frameContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer2 == null) {
                break missingId;
            }

            id = R.id.container_bottom;
            View childView1 = ViewBindings.findChildViewById(rootView, id);
            if (childView1 == null) {
                break missingId;
            }

            id = R.id.container_football;
            FrameLayout frameContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer3 == null) {
                break missingId;
            }

            id = R.id.container_huodong;
            FrameLayout frameContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer4 == null) {
                break missingId;
            }

            id = R.id.container_ludo;
            FrameLayout frameContainer5 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer5 == null) {
                break missingId;
            }

            id = R.id.container_msg_list;
            FrameLayout frameContainer6 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer6 == null) {
                break missingId;
            }

            id = R.id.container_music;
            FrameLayout frameContainer7 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer7 == null) {
                break missingId;
            }

            id = R.id.container_pendant;
            ConstraintLayout constraintContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer2 == null) {
                break missingId;
            }

            id = R.id.container_pendant_button;
            ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
            if (imageCover == null) {
                break missingId;
            }

            id = R.id.container_right_top_layout;
            LinearLayout linearContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer2 == null) {
                break missingId;
            }

            id = R.id.container_seat_list;
            FrameLayout frameContainer8 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer8 == null) {
                break missingId;
            }

            id = R.id.exit_room;
            AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
            if (icon6 == null) {
                break missingId;
            }

            id = R.id.fl_avatar_rank1;
            FrameLayout frameContainer9 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer9 == null) {
                break missingId;
            }

            id = R.id.fl_avatar_rank2;
            FrameLayout frameContainer10 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer10 == null) {
                break missingId;
            }

            id = R.id.fl_avatar_rank3;
            FrameLayout frameContainer11 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer11 == null) {
                break missingId;
            }

            // fl_barrage is read as a ViewStub, unlike the FrameLayout lookups around it, so the
            // layout must declare a ViewStub at that id.
            id = R.id.fl_barrage;
            ViewStub viewStub1 = ViewBindings.findChildViewById(rootView, id);
            if (viewStub1 == null) {
                break missingId;
            }

            id = R.id.fl_entrance_carousel_content;
            FrameLayout frameContainer12 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer12 == null) {
                break missingId;
            }

            id = R.id.fl_im;
            FrameLayout frameContainer13 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer13 == null) {
                break missingId;
            }

            id = R.id.fl_party_play_entrance;
            FrameLayout frameContainer14 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer14 == null) {
                break missingId;
            }

            id = R.id.fl_rocket_entrance;
            FrameLayout frameContainer15 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer15 == null) {
                break missingId;
            }

            id = R.id.fl_rocket_entry_item;
            FrameLayout frameContainer16 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer16 == null) {
                break missingId;
            }

            id = R.id.game_top_bg;
            AppCompatImageView icon7 = ViewBindings.findChildViewById(rootView, id);
            if (icon7 == null) {
                break missingId;
            }

            id = R.id.gift_player;
            FrameLayout frameContainer17 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer17 == null) {
                break missingId;
            }

            id = R.id.group_ranking;
            LinearLayout linearContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer3 == null) {
                break missingId;
            }

            id = R.id.iv_anchor_head;
            CircleImageView avatarView1 = ViewBindings.findChildViewById(rootView, id);
            if (avatarView1 == null) {
                break missingId;
            }

            id = R.id.iv_avatar_rank1;
            CircleImageView avatarView2 = ViewBindings.findChildViewById(rootView, id);
            if (avatarView2 == null) {
                break missingId;
            }

            id = R.id.iv_avatar_rank2;
            CircleImageView avatarView3 = ViewBindings.findChildViewById(rootView, id);
            if (avatarView3 == null) {
                break missingId;
            }

            id = R.id.iv_avatar_rank3;
            CircleImageView avatarView4 = ViewBindings.findChildViewById(rootView, id);
            if (avatarView4 == null) {
                break missingId;
            }

            id = R.id.iv_gonggao;
            AppCompatImageView icon8 = ViewBindings.findChildViewById(rootView, id);
            if (icon8 == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            AppCompatImageView icon9 = ViewBindings.findChildViewById(rootView, id);
            if (icon9 == null) {
                break missingId;
            }

            id = R.id.iv_mic_mgr;
            AppCompatImageView icon10 = ViewBindings.findChildViewById(rootView, id);
            if (icon10 == null) {
                break missingId;
            }

            id = R.id.iv_rocket_normal;
            AppCompatImageView icon11 = ViewBindings.findChildViewById(rootView, id);
            if (icon11 == null) {
                break missingId;
            }

            id = R.id.iv_room_follow;
            CircleImageView avatarView5 = ViewBindings.findChildViewById(rootView, id);
            if (avatarView5 == null) {
                break missingId;
            }

            // ll_active_3 is looked up as a plain View because its subtree gets its own binding;
            // only its presence is checked here.
            id = R.id.ll_active_3;
            View activeLlBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (activeLlBindingRoot == null) {
                break missingId;
            }
            // LayoutActiveLlBinding.bind resolves the views inside that subtree. Anything it
            // throws is not caught here and leaves this method directly, not through the throw
            // below.
            LayoutActiveLlBinding activeLlBinding = LayoutActiveLlBinding.bind(activeLlBindingRoot);

            id = R.id.ll_record_end;
            LinearLayout linearContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer4 == null) {
                break missingId;
            }

            id = R.id.ll_rocket_entrance_indicator;
            LinearLayout linearContainer5 = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer5 == null) {
                break missingId;
            }

            id = R.id.lucky_pan;
            FrameLayout frameContainer18 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer18 == null) {
                break missingId;
            }

            id = R.id.lucky_pan_enter;
            FrameLayout frameContainer19 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer19 == null) {
                break missingId;
            }

            id = R.id.on_mic_red_point;
            View childView2 = ViewBindings.findChildViewById(rootView, id);
            if (childView2 == null) {
                break missingId;
            }

            id = R.id.ranking_root;
            FrameLayout frameContainer20 = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer20 == null) {
                break missingId;
            }

            id = R.id.record;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.root_bg;
            AppCompatImageView icon12 = ViewBindings.findChildViewById(rootView, id);
            if (icon12 == null) {
                break missingId;
            }

            id = R.id.root_view;
            ConstraintLayout constraintContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer3 == null) {
                break missingId;
            }

            // Stub lookups expect stubs that have not been inflated. An inflated ViewStub is no
            // longer in the tree, so this lookup would not find it as a ViewStub and bind would
            // fail.
            id = R.id.stub_btn_game;
            ViewStub viewStub2 = ViewBindings.findChildViewById(rootView, id);
            if (viewStub2 == null) {
                break missingId;
            }

            id = R.id.stub_container_pk_mpv;
            ViewStub viewStub3 = ViewBindings.findChildViewById(rootView, id);
            if (viewStub3 == null) {
                break missingId;
            }

            id = R.id.stub_container_score_timer;
            ViewStub viewStub4 = ViewBindings.findChildViewById(rootView, id);
            if (viewStub4 == null) {
                break missingId;
            }

            id = R.id.stub_fl_rocket_bubble;
            ViewStub viewStub5 = ViewBindings.findChildViewById(rootView, id);
            if (viewStub5 == null) {
                break missingId;
            }

            id = R.id.stub_mic_mgr_guide;
            ViewStub viewStub6 = ViewBindings.findChildViewById(rootView, id);
            if (viewStub6 == null) {
                break missingId;
            }

            id = R.id.stub_program_monitor_view;
            ViewStub viewStub7 = ViewBindings.findChildViewById(rootView, id);
            if (viewStub7 == null) {
                break missingId;
            }

            id = R.id.svg_party_enter_birthday;
            SvgaView svgaEffect3 = ViewBindings.findChildViewById(rootView, id);
            if (svgaEffect3 == null) {
                break missingId;
            }

            id = R.id.svg_party_enter_romance;
            SvgaView svgaEffect4 = ViewBindings.findChildViewById(rootView, id);
            if (svgaEffect4 == null) {
                break missingId;
            }

            id = R.id.svg_rocket_entrance;
            SvgaView svgaEffect5 = ViewBindings.findChildViewById(rootView, id);
            if (svgaEffect5 == null) {
                break missingId;
            }

            id = R.id.svga_bg;
            SvgaView svgaEffect6 = ViewBindings.findChildViewById(rootView, id);
            if (svgaEffect6 == null) {
                break missingId;
            }

            id = R.id.today_income;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_btn_msg;
            MarqueeTextView marqueeText1 = ViewBindings.findChildViewById(rootView, id);
            if (marqueeText1 == null) {
                break missingId;
            }

            id = R.id.tv_enter_room_msg;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_room_id;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            MarqueeTextView marqueeText2 = ViewBindings.findChildViewById(rootView, id);
            if (marqueeText2 == null) {
                break missingId;
            }

            id = R.id.tv_unread_im;
            UnreadCountTextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
            if (unreadCountText == null) {
                break missingId;
            }

            id = R.id.v_rocket_indicator_center;
            View childView3 = ViewBindings.findChildViewById(rootView, id);
            if (childView3 == null) {
                break missingId;
            }

            id = R.id.v_rocket_indicator_left;
            View childView4 = ViewBindings.findChildViewById(rootView, id);
            if (childView4 == null) {
                break missingId;
            }

            id = R.id.v_rocket_indicator_right;
            View childView5 = ViewBindings.findChildViewById(rootView, id);
            if (childView5 == null) {
                break missingId;
            }

            id = R.id.view_header_bg;
            View childView6 = ViewBindings.findChildViewById(rootView, id);
            if (childView6 == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View childView7 = ViewBindings.findChildViewById(rootView, id);
            if (childView7 == null) {
                break missingId;
            }

            id = R.id.week_income;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // btn_owner through tip_view are looked up after week_income, the same place they take
            // in the constructor's parameter list.
            id = R.id.btn_owner;
            AppCompatImageView btnOwner = ViewBindings.findChildViewById(rootView, id);
            if (btnOwner == null) {
                break missingId;
            }

            id = R.id.iv_room_cover;
            ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomCover == null) {
                break missingId;
            }

            id = R.id.iv_clear_screen;
            AppCompatImageView ivClearScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivClearScreen == null) {
                break missingId;
            }

            id = R.id.iv_barrage;
            AppCompatImageView ivBarrage = ViewBindings.findChildViewById(rootView, id);
            if (ivBarrage == null) {
                break missingId;
            }

            id = R.id.program_container;
            FrameLayout programContainer = ViewBindings.findChildViewById(rootView, id);
            if (programContainer == null) {
                break missingId;
            }

            id = R.id.program_placeholder;
            View programPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (programPlaceholder == null) {
                break missingId;
            }

            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.layout_root;
            ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.svga_image_view;
            SvgaView svgaImageView = ViewBindings.findChildViewById(rootView, id);
            if (svgaImageView == null) {
                break missingId;
            }

            id = R.id.room_container;
            SvgaView roomContainer = ViewBindings.findChildViewById(rootView, id);
            if (roomContainer == null) {
                break missingId;
            }

            id = R.id.top_container;
            FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.tip_view;
            View tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            // The cast root is passed twice, as rootView and as clearScreenLayout. A root that is
            // not a ClearScreenLayout passes every lookup and then fails here with
            // ClassCastException.
            return new TrtcvoiceroomActivityMainBinding((ClearScreenLayout) rootView, icon1, icon2, svgaEffect1, svgaEffect2, icon3, icon4, icon5, linearContainer1, sweetAvatar, frameContainer1, constraintContainer1, (ClearScreenLayout) rootView, frameContainer2, childView1, frameContainer3, frameContainer4, frameContainer5, frameContainer6, frameContainer7, constraintContainer2, imageCover, linearContainer2, frameContainer8, icon6, frameContainer9, frameContainer10, frameContainer11, viewStub1, frameContainer12, frameContainer13, frameContainer14, frameContainer15, frameContainer16, icon7, frameContainer17, linearContainer3, avatarView1, avatarView2, avatarView3, avatarView4, icon8, icon9, icon10, icon11, avatarView5, activeLlBinding, linearContainer4, linearContainer5, frameContainer18, frameContainer19, childView2, frameContainer20, textView1, icon12, constraintContainer3, viewStub2, viewStub3, viewStub4, viewStub5, viewStub6, viewStub7, svgaEffect3, svgaEffect4, svgaEffect5, svgaEffect6, textView2, marqueeText1, textView3, textView4, marqueeText2, unreadCountText, childView3, childView4, childView5, childView6, childView7, textView5, btnOwner, ivRoomCover, ivClearScreen, ivBarrage, programContainer, programPlaceholder, maskView, layoutRoot, svgaImageView, roomContainer, topContainer, tipView);
        }
        // Reached only through a break. getResourceName returns the full name in
        // package:type/entry form, so the message shows the id's name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so it passes through inflate and any caller without a
        // throws clause or a catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
