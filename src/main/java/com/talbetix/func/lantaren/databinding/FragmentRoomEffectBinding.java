/*
 * Gives typed access to the room effect panel layout, whose root is a NestedScrollView wrapping a
 * ConstraintLayout found by cl_pic. inflate builds the view tree and hands it to bind. bind checks
 * twenty-one ids in a fixed order and throws a NullPointerException that names the first one
 * absent; otherwise it casts the root and calls the constructor. The constructor stores each view
 * and then sets twelve alias fields to views it already holds. Nine of the aliases name
 * LinearLayouts, and the others cover the inner layout, the divider and the title.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomEffectBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to NestedScrollView; getRoot returns this, not rootLayout.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Despite its name this is not the root: it is the child found by cl_pic, and clPic refers to
     * the same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The four images come from iv_effect_switch_btn, iv_pk_red_point,
     * iv_vehicles_effect_switch_btn and iv_voice_switch, in that order.
     */
    @NonNull
    public final AppCompatImageView imageViewFirst;
    @NonNull
    public final AppCompatImageView imageViewSecond;
    @NonNull
    public final AppCompatImageView imageViewThird;
    @NonNull
    public final AppCompatImageView imageViewFourth;
    /**
     * Filled from line_gr1 and also exposed as lineGr1.
     */
    @NonNull
    public final View dividerView;
    /**
     * Letters A to N follow bind's order: ll_dice, ll_effect, ll_integrator, ll_luck_number,
     * ll_lucky_packet, ll_message_clear, ll_message_filter, ll_music, ll_pk, ll_roshambo,
     * ll_share, ll_turntable, ll_vehicles_effect, ll_voice.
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
    @NonNull
    public final LinearLayout linearLayoutM;
    @NonNull
    public final LinearLayout linearLayoutN;
    /**
     * Filled from tv_title1 and also exposed as title1.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The first two arguments are the scroll view and then its inner ConstraintLayout. They are
     * followed by four image views, a divider, fourteen LinearLayouts from A to N and a title. A
     * shift anywhere in the LinearLayout run moves every later field onto the wrong view.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final LinearLayout llShare;

    // The same views under the names their callers read them by.
    @NonNull
    public final ConstraintLayout clPic;
    @NonNull
    public final View lineGr1;
    /**
     * Named aliases cover nine of the fourteen LinearLayouts; B, F, G, M and N (ll_effect,
     * ll_message_clear, ll_message_filter, ll_vehicles_effect, ll_voice) are reached only by their
     * letter fields.
     */
    @NonNull
    public final LinearLayout llDice;
    @NonNull
    public final LinearLayout llIntegrator;
    @NonNull
    public final LinearLayout llLuckNumber;
    /**
     * Refers to linearLayoutE, which bind fills from ll_lucky_packet.
     */
    @NonNull
    public final LinearLayout llLordeNia;
    @NonNull
    public final LinearLayout llMusic;
    @NonNull
    public final LinearLayout llPk;
    /**
     * llRoshambo is linearLayoutJ (ll_roshambo) and llTurntable is linearLayoutL (ll_turntable).
     */
    @NonNull
    public final LinearLayout llRoshambo;
    @NonNull
    public final LinearLayout llTurntable;
    @NonNull
    public final TextView title1;

    /**
     * The first two parameters are the outer scroll view and the inner layout, in that order. Both
     * are containers, so keep them distinct: the first becomes the root and the second is the
     * cl_pic child.
     */
    public FragmentRoomEffectBinding(@NonNull NestedScrollView scrollView, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageViewFirst, @NonNull AppCompatImageView imageViewSecond, @NonNull AppCompatImageView imageViewThird, @NonNull AppCompatImageView imageViewFourth, @NonNull View dividerView, @NonNull LinearLayout linearLayoutA, @NonNull LinearLayout linearLayoutB, @NonNull LinearLayout linearLayoutC, @NonNull LinearLayout linearLayoutD, @NonNull LinearLayout linearLayoutE, @NonNull LinearLayout linearLayoutF, @NonNull LinearLayout linearLayoutG, @NonNull LinearLayout linearLayoutH, @NonNull LinearLayout linearLayoutI, @NonNull LinearLayout linearLayoutJ, @NonNull LinearLayout linearLayoutK, @NonNull LinearLayout linearLayoutL, @NonNull LinearLayout linearLayoutM, @NonNull LinearLayout linearLayoutN, @NonNull TextView titleText) {
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.dividerView = dividerView;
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
        this.linearLayoutM = linearLayoutM;
        this.linearLayoutN = linearLayoutN;
        this.titleText = titleText;
        // Aliases only copy references, so llShare == linearLayoutK, and a listener set through
        // either name reaches the same view.
        this.llShare = linearLayoutK;
        this.clPic = rootLayout;
        this.lineGr1 = dividerView;
        this.llDice = linearLayoutA;
        this.llIntegrator = linearLayoutC;
        this.llLuckNumber = linearLayoutD;
        this.llLordeNia = linearLayoutE;
        this.llMusic = linearLayoutH;
        this.llPk = linearLayoutI;
        this.llRoshambo = linearLayoutJ;
        this.llTurntable = linearLayoutL;
        this.title1 = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the NestedScrollView, so whoever attaches this binding gets the scroll
        // container, with the cl_pic layout inside it.
        return scrollView;
    }

    @NonNull
    public static FragmentRoomEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the scroll view root while attachToRoot stays false.
        View root = inflater.inflate(R.layout.fragment_room_effect, parent, false);
        // A true flag dereferences parent, so a parent must be given with it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomEffectBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a break skips the return and reaches the throw, with id still holding
        // the id that was not found.
        missingId: {
            // The first check is cl_pic, the inner layout; the scroll view root is never searched
            // by id, only cast at the end.
            id = R.id.cl_pic;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.iv_effect_switch_btn;
            AppCompatImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFirst == null) {
                break missingId;
            }

            id = R.id.iv_pk_red_point;
            AppCompatImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSecond == null) {
                break missingId;
            }

            id = R.id.iv_vehicles_effect_switch_btn;
            AppCompatImageView imageViewThird = ViewBindings.findChildViewById(rootView, id);
            if (imageViewThird == null) {
                break missingId;
            }

            id = R.id.iv_voice_switch;
            AppCompatImageView imageViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFourth == null) {
                break missingId;
            }

            // line_gr1 is looked up as plain View, so any view type with that id passes.
            id = R.id.line_gr1;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.ll_dice;
            LinearLayout linearLayoutA = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutA == null) {
                break missingId;
            }

            id = R.id.ll_effect;
            LinearLayout linearLayoutB = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutB == null) {
                break missingId;
            }

            id = R.id.ll_integrator;
            LinearLayout linearLayoutC = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC == null) {
                break missingId;
            }

            id = R.id.ll_luck_number;
            LinearLayout linearLayoutD = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutD == null) {
                break missingId;
            }

            id = R.id.ll_lucky_packet;
            LinearLayout linearLayoutE = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutE == null) {
                break missingId;
            }

            // Example: if ll_dice through ll_lucky_packet are found but ll_message_clear is not,
            // id is R.id.ll_message_clear at the break, and ll_message_filter onward are never
            // checked.
            id = R.id.ll_message_clear;
            LinearLayout linearLayoutF = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutF == null) {
                break missingId;
            }

            id = R.id.ll_message_filter;
            LinearLayout linearLayoutG = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutG == null) {
                break missingId;
            }

            id = R.id.ll_music;
            LinearLayout linearLayoutH = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutH == null) {
                break missingId;
            }

            id = R.id.ll_pk;
            LinearLayout linearLayoutI = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutI == null) {
                break missingId;
            }

            id = R.id.ll_roshambo;
            LinearLayout linearLayoutJ = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutJ == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout linearLayoutK = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutK == null) {
                break missingId;
            }

            id = R.id.ll_turntable;
            LinearLayout linearLayoutL = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutL == null) {
                break missingId;
            }

            id = R.id.ll_vehicles_effect;
            LinearLayout linearLayoutM = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutM == null) {
                break missingId;
            }

            id = R.id.ll_voice;
            LinearLayout linearLayoutN = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutN == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a NestedScrollView for this cast; argument order must match the
            // constructor, scroll view first and inner layout second.
            return new FragmentRoomEffectBinding((NestedScrollView) rootView, rootLayout, imageViewFirst, imageViewSecond, imageViewThird, imageViewFourth, dividerView, linearLayoutA, linearLayoutB, linearLayoutC, linearLayoutD, linearLayoutE, linearLayoutF, linearLayoutG, linearLayoutH, linearLayoutI, linearLayoutJ, linearLayoutK, linearLayoutL, linearLayoutM, linearLayoutN, titleText);
        }
        // getResourceName gives the full resource name of the id that failed, which goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
