/*
 * Binds the seat-list layout R.layout.fragment_seat_list to sixteen typed public fields plus the
 * root. Three of those fields are nested TrtcvoiceroomItemSeatLayoutMainBinding objects, one for
 * each included seat layout. Both inflate overloads inflate the layout and then hand the root to
 * bind, so bind is the only place where views are looked up. A binding that bind returns has every
 * field filled. If any required id is absent, bind throws a NullPointerException that names the
 * first absent id.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.pk.view.PkScoreView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentSeatListBinding implements ViewBinding {
    /**
     * Holds the view with id iv_blue_bg; avatarImage2 below holds iv_red_bg.
     */
    @NonNull
    public final AppCompatImageView avatarImage1;

    @NonNull
    public final AppCompatImageView avatarImage2;

    /**
     * Holds the view with id bg_seat_area_container.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds the view with id top_double_seat_container, not a view whose id mentions a footer.
     */
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final PkScoreView pkScoreView;

    /**
     * The layout's outermost view, cast to LinearLayout by bind and returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Wraps the included view with id left_main_seat. seatBinding2 wraps main_seat and
     * seatBinding3 wraps right_main_seat. Only the included roots are checked here; their children
     * are resolved by TrtcvoiceroomItemSeatLayoutMainBinding.bind.
     */
    @NonNull
    public final TrtcvoiceroomItemSeatLayoutMainBinding seatBinding1;

    @NonNull
    public final TrtcvoiceroomItemSeatLayoutMainBinding seatBinding2;

    @NonNull
    public final TrtcvoiceroomItemSeatLayoutMainBinding seatBinding3;

    /**
     * seatFrame1 to seatFrame4 hold, in order, the views with ids btn_stop_pk, container_pk_timer,
     * fl_container and fl_relation_effect_overlay. The field names do not follow the ids, so check
     * this mapping before renaming either side.
     */
    @NonNull
    public final FrameLayout seatFrame1;

    @NonNull
    public final FrameLayout seatFrame2;

    @NonNull
    public final FrameLayout seatFrame3;

    @NonNull
    public final FrameLayout seatFrame4;

    @NonNull
    public final RecyclerView seatRecyclerView;

    /**
     * Holds the view with id tv_punish.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView iconFunction1;

    /**
     * Holds the view with id tv_pk_timer.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order: pkScoreView sits between the second and third seat
     * bindings, and the two texts come before iconFunction1. The call at the end of bind passes
     * arguments in exactly this order, so reordering parameters means changing that call too.
     */
    public FragmentSeatListBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull TrtcvoiceroomItemSeatLayoutMainBinding trtcLantaRenItemSeatLayoutMainBinding, @NonNull TrtcvoiceroomItemSeatLayoutMainBinding trtcLantaRenItemSeatLayoutMainBinding2, @NonNull PkScoreView pkScoreView, @NonNull TrtcvoiceroomItemSeatLayoutMainBinding trtcLantaRenItemSeatLayoutMainBinding3, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull AppCompatImageView iconFunction1) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.seatFrame1 = frameLayout;
        this.seatFrame2 = frameLayout2;
        this.seatFrame3 = frameLayout3;
        this.seatFrame4 = frameLayout4;
        this.avatarImage1 = appCompatImageView;
        this.avatarImage2 = appCompatImageView2;
        this.seatBinding1 = trtcLantaRenItemSeatLayoutMainBinding;
        this.seatBinding2 = trtcLantaRenItemSeatLayoutMainBinding2;
        this.pkScoreView = pkScoreView;
        this.seatBinding3 = trtcLantaRenItemSeatLayoutMainBinding3;
        this.seatRecyclerView = recyclerView;
        this.footerLayout = linearLayout3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.iconFunction1 = iconFunction1;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSeatListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes from the XML are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment stays false here and is done by addView below, because inflating with
        // attachment on would return the parent, and the LinearLayout cast in bind would then be
        // applied to the wrong view.
        View root = inflater.inflate(R.layout.fragment_seat_list, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, using the layout params built during
            // inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeatListBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, after a break, it holds the id that was just
        // found missing.
        int id;
        // Each break leaves this labelled block and falls through to the throw below. Reaching the
        // return means all sixteen lookups succeeded. Lookups run in the listed order, so when
        // several ids are absent only the earliest one is reported.
        missingId: {
            id = R.id.bg_seat_area_container;
            // ViewBindings.findChildViewById searches the views under rootView, not rootView
            // itself, and returns null when none has this id. Its generic result is cast to the
            // variable's declared type, so a view of another class with this id fails with
            // ClassCastException.
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.btn_stop_pk;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.container_pk_timer;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.fl_relation_effect_overlay;
            FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout4 == null) {
                break missingId;
            }

            id = R.id.iv_blue_bg;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.iv_red_bg;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.left_main_seat;
            // Only the included layout's root is checked here; the nested bind on the next
            // statement looks up the seat's own children.
            View trtcLantaRenItemSeatLayoutMainBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (trtcLantaRenItemSeatLayoutMainBindingRoot == null) {
                break missingId;
            }
            TrtcvoiceroomItemSeatLayoutMainBinding trtcLantaRenItemSeatLayoutMainBinding = TrtcvoiceroomItemSeatLayoutMainBinding.bind(trtcLantaRenItemSeatLayoutMainBindingRoot);

            id = R.id.main_seat;
            View trtcLantaRenItemSeatLayoutMainBinding2Root = ViewBindings.findChildViewById(rootView, id);
            if (trtcLantaRenItemSeatLayoutMainBinding2Root == null) {
                break missingId;
            }
            TrtcvoiceroomItemSeatLayoutMainBinding trtcLantaRenItemSeatLayoutMainBinding2 = TrtcvoiceroomItemSeatLayoutMainBinding.bind(trtcLantaRenItemSeatLayoutMainBinding2Root);

            id = R.id.pk_score_view;
            PkScoreView pkScoreView = ViewBindings.findChildViewById(rootView, id);
            if (pkScoreView == null) {
                break missingId;
            }

            id = R.id.right_main_seat;
            View trtcLantaRenItemSeatLayoutMainBinding3Root = ViewBindings.findChildViewById(rootView, id);
            if (trtcLantaRenItemSeatLayoutMainBinding3Root == null) {
                break missingId;
            }
            TrtcvoiceroomItemSeatLayoutMainBinding trtcLantaRenItemSeatLayoutMainBinding3 = TrtcvoiceroomItemSeatLayoutMainBinding.bind(trtcLantaRenItemSeatLayoutMainBinding3Root);

            id = R.id.rv_seat;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top_double_seat_container;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.tv_pk_timer;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_punish;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.icon_function1;
            AppCompatImageView iconFunction1 = ViewBindings.findChildViewById(rootView, id);
            if (iconFunction1 == null) {
                break missingId;
            }

            // rootView itself is cast to LinearLayout, so a root of any other type makes bind fail
            // with ClassCastException even when every child was found.
            return new FragmentSeatListBinding((LinearLayout) rootView, linearLayout2, frameLayout, frameLayout2, frameLayout3, frameLayout4, appCompatImageView, appCompatImageView2, trtcLantaRenItemSeatLayoutMainBinding, trtcLantaRenItemSeatLayoutMainBinding2, pkScoreView, trtcLantaRenItemSeatLayoutMainBinding3, recyclerView, linearLayout3, textView, textView2, iconFunction1);
        }
        // getResourceName gives the full name in the form package:id/entry for the id left over
        // from the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
