/*
 * Binds a member-pick widget made of ten seat slots, two grids and two pick icons. inflate creates
 * the layout from its resource and passes the root to bind. bind resolves every child by id in a
 * fixed order and wraps each seat view in its own nested seat binding. The first absent id stops
 * the process with an exception naming it. On success, all fifteen references are stored in final
 * fields. Callers then reach each seat's inner views through its nested binding.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class WidgetPkMemberPickBinding implements ViewBinding {
    /**
     * Found directly by id as a GridLayout; the shown code does not tie it to the seat bindings.
     */
    @NonNull
    public final GridLayout gridLayout1;
    @NonNull
    public final GridLayout gridLayout2;
    @NonNull
    public final AppCompatImageView pickIcon1;
    @NonNull
    public final AppCompatImageView pickIcon2;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Each memberSeat field is a nested binding built from the included view with the matching
     * member_seat id. memberSeat1 comes from member_seat1, and so on up to 10.
     */
    @NonNull
    public final MemberPickSeatItemBinding memberSeat1;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat2;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat3;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat4;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat5;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat6;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat7;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat8;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat9;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat10;

    /**
     * Arguments follow bind's lookup order, so memberSeat10 comes after the two grids rather than
     * after memberSeat9. All seat parameters share one type, so a swapped argument compiles
     * without error and silently mislabels a seat.
     */
    public WidgetPkMemberPickBinding(@NonNull ConstraintLayout rootLayout, @NonNull MemberPickSeatItemBinding memberSeat1, @NonNull MemberPickSeatItemBinding memberSeat2, @NonNull MemberPickSeatItemBinding memberSeat3, @NonNull MemberPickSeatItemBinding memberSeat4, @NonNull MemberPickSeatItemBinding memberSeat5, @NonNull MemberPickSeatItemBinding memberSeat6, @NonNull MemberPickSeatItemBinding memberSeat7, @NonNull MemberPickSeatItemBinding memberSeat8, @NonNull MemberPickSeatItemBinding memberSeat9, @NonNull GridLayout gridLayout1, @NonNull GridLayout gridLayout2, @NonNull MemberPickSeatItemBinding memberSeat10, @NonNull AppCompatImageView pickIcon1, @NonNull AppCompatImageView pickIcon2) {
        this.rootLayout = rootLayout;
        this.memberSeat1 = memberSeat1;
        this.memberSeat2 = memberSeat2;
        this.memberSeat3 = memberSeat3;
        this.memberSeat4 = memberSeat4;
        this.memberSeat5 = memberSeat5;
        this.memberSeat6 = memberSeat6;
        this.memberSeat7 = memberSeat7;
        this.memberSeat8 = memberSeat8;
        this.memberSeat9 = memberSeat9;
        this.gridLayout1 = gridLayout1;
        this.gridLayout2 = gridLayout2;
        this.memberSeat10 = memberSeat10;
        this.pickIcon1 = pickIcon1;
        this.pickIcon2 = pickIcon2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the view bind received, cast to ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static WidgetPkMemberPickBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPkMemberPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root that bind expects. A
        // given parent still supplies layout params. Passing true needs a non-null parent, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.widget_pk_member_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPkMemberPickBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break it names the view that was not found.
        int id;
        // Every failed lookup breaks out of this block and skips the return. If member_seat3 and
        // pick_icon2 were both absent, only member_seat3 is reported, since it is checked first.
        missingId: {
            id = R.id.member_seat1;
            View memberSeat1Root = ViewBindings.findChildViewById(rootView, id);
            if (memberSeat1Root == null) {
                break missingId;
            }
            // The seat binding is built only after its root view was found, so the nested bind is
            // never passed null.
            MemberPickSeatItemBinding memberSeat1 = MemberPickSeatItemBinding.bind(memberSeat1Root);

            id = R.id.member_seat2;
            View memberSeat2Root = ViewBindings.findChildViewById(rootView, id);
            if (memberSeat2Root == null) {
                break missingId;
            }
            MemberPickSeatItemBinding memberSeat2 = MemberPickSeatItemBinding.bind(memberSeat2Root);

            id = R.id.member_seat3;
            View memberSeat3Root = ViewBindings.findChildViewById(rootView, id);
            if (memberSeat3Root == null) {
                break missingId;
            }
            MemberPickSeatItemBinding memberSeat3 = MemberPickSeatItemBinding.bind(memberSeat3Root);

            id = R.id.member_seat4;
            View memberSeat4Root = ViewBindings.findChildViewById(rootView, id);
            if (memberSeat4Root == null) {
                break missingId;
            }
            MemberPickSeatItemBinding memberSeat4 = MemberPickSeatItemBinding.bind(memberSeat4Root);

            id = R.id.member_seat5;
            View memberSeat5Root = ViewBindings.findChildViewById(rootView, id);
            if (memberSeat5Root == null) {
                break missingId;
            }
            MemberPickSeatItemBinding memberSeat5 = MemberPickSeatItemBinding.bind(memberSeat5Root);

            id = R.id.member_seat6;
            View memberSeat6Root = ViewBindings.findChildViewById(rootView, id);
            if (memberSeat6Root == null) {
                break missingId;
            }
            MemberPickSeatItemBinding memberSeat6 = MemberPickSeatItemBinding.bind(memberSeat6Root);

            id = R.id.member_seat7;
            View memberSeat7Root = ViewBindings.findChildViewById(rootView, id);
            if (memberSeat7Root == null) {
                break missingId;
            }
            MemberPickSeatItemBinding memberSeat7 = MemberPickSeatItemBinding.bind(memberSeat7Root);

            id = R.id.member_seat8;
            View memberSeat8Root = ViewBindings.findChildViewById(rootView, id);
            if (memberSeat8Root == null) {
                break missingId;
            }
            MemberPickSeatItemBinding memberSeat8 = MemberPickSeatItemBinding.bind(memberSeat8Root);

            id = R.id.member_seat9;
            View memberSeat9Root = ViewBindings.findChildViewById(rootView, id);
            if (memberSeat9Root == null) {
                break missingId;
            }
            MemberPickSeatItemBinding memberSeat9 = MemberPickSeatItemBinding.bind(memberSeat9Root);

            // The grids are checked between seats nine and ten. This order decides which id is
            // named when several views are missing.
            id = R.id.grid_layout1;
            GridLayout gridLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout1 == null) {
                break missingId;
            }

            id = R.id.grid_layout2;
            GridLayout gridLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout2 == null) {
                break missingId;
            }

            // The tenth seat is resolved after the grids, matching its place in the constructor's
            // parameter list.
            id = R.id.member_seat10;
            View memberSeat10Root = ViewBindings.findChildViewById(rootView, id);
            if (memberSeat10Root == null) {
                break missingId;
            }
            MemberPickSeatItemBinding memberSeat10 = MemberPickSeatItemBinding.bind(memberSeat10Root);

            id = R.id.pick_icon1;
            AppCompatImageView pickIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (pickIcon1 == null) {
                break missingId;
            }

            id = R.id.pick_icon2;
            AppCompatImageView pickIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (pickIcon2 == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type fails with a
            // ClassCastException instead of the missing-view error.
            return new WidgetPkMemberPickBinding((ConstraintLayout) rootView, memberSeat1, memberSeat2, memberSeat3, memberSeat4, memberSeat5, memberSeat6, memberSeat7, memberSeat8, memberSeat9, gridLayout1, gridLayout2, memberSeat10, pickIcon1, pickIcon2);
        }
        // getResourceName yields the full package:type/entry name. A missing second icon gives a
        // message ending in id/pick_icon2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
