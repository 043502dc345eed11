/*
 * Holds the nineteen child views of limited_time_first_recharge_layout, plus its ConstraintLayout
 * root, for callers that fill and update them. Both inflate overloads route through bind after
 * inflating without attaching. bind looks up every child in a fixed order and constructs the
 * binding only when all nineteen are present; otherwise it throws NullPointerException naming the
 * first missing id. The instance keeps no other state.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding for the limited-time first-recharge layout: coin count, price info, up to three gifts,
 * the count-down timer (min and sec), the buy button and the close and service controls.
 */
public final class LimitedTimeFirstRechargeLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final TextView buyButtonText;

    /**
     * Typed as plain View and named closeLatout to match the id close_latout; only View members
     * are available without a cast.
     */
    @NonNull
    public final View closeLatout;

    /**
     * Separate from closeLatout. Both are required, so a layout with only one of them fails in
     * bind.
     */
    @NonNull
    public final ImageView closeDialogIcon;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView desc;

    /**
     * The gift fields are looked up from the whole root, not from inside listLayout, so they are
     * found wherever they sit in the tree.
     */
    @NonNull
    public final LinearLayoutCompat listLayout;

    /**
     * Each gift slot comes as a name, icon and day for indexes 1 to 3. All nine views must exist,
     * so showing fewer gifts is left to the caller.
     */
    @NonNull
    public final TextView giftName1;

    @NonNull
    public final ImageView giftIcon1;

    @NonNull
    public final TextView giftDay1;

    @NonNull
    public final TextView giftName2;

    @NonNull
    public final ImageView giftIcon2;

    @NonNull
    public final TextView giftDay2;

    @NonNull
    public final TextView giftName3;

    @NonNull
    public final ImageView giftIcon3;

    @NonNull
    public final TextView giftDay3;

    /**
     * min and sec are two separate TextViews; the binding neither formats nor updates them.
     */
    @NonNull
    public final TextView min;

    @NonNull
    public final TextView sec;

    /**
     * Twenty parameters, many of the same type, so the compiler cannot catch two swapped
     * TextViews. bind's call must keep exactly this order.
     */
    public LimitedTimeFirstRechargeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView button,
            @NonNull TextView buyButtonText,
            @NonNull View closeLatout,
            @NonNull ImageView closeDialogIcon,
            @NonNull TextView count,
            @NonNull TextView tvInfo,
            @NonNull TextView desc,
            @NonNull LinearLayoutCompat listLayout,
            @NonNull TextView giftName1,
            @NonNull ImageView giftIcon1,
            @NonNull TextView giftDay1,
            @NonNull TextView giftName2,
            @NonNull ImageView giftIcon2,
            @NonNull TextView giftDay2,
            @NonNull TextView giftName3,
            @NonNull ImageView giftIcon3,
            @NonNull TextView giftDay3,
            @NonNull TextView min,
            @NonNull TextView sec) {
        this.rootView = rootView;
        this.button = button;
        this.buyButtonText = buyButtonText;
        this.closeLatout = closeLatout;
        this.closeDialogIcon = closeDialogIcon;
        this.count = count;
        this.tvInfo = tvInfo;
        this.desc = desc;
        this.listLayout = listLayout;
        this.giftName1 = giftName1;
        this.giftIcon1 = giftIcon1;
        this.giftDay1 = giftDay1;
        this.giftName2 = giftName2;
        this.giftIcon2 = giftIcon2;
        this.giftDay2 = giftDay2;
        this.giftName3 = giftName3;
        this.giftIcon3 = giftIcon3;
        this.giftDay3 = giftDay3;
        this.min = min;
        this.sec = sec;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LimitedTimeFirstRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LimitedTimeFirstRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own root, then adds it
        // to parent only when asked.
        View root = inflater.inflate(R.layout.limited_time_first_recharge_layout, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException. If bind later throws, the root stays
            // added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree that is already inflated. All nineteen ids must resolve below rootView,
     * checked in order from button through sec.
     */
    @NonNull
    public static LimitedTimeFirstRechargeLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // button and buy_button_text are both required TextViews. The first lookup that fails
            // ends the block with id left at that view.
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.buy_button_text;
            TextView buyButtonText = ViewBindings.findChildViewById(rootView, id);
            if (buyButtonText == null) {
                break missingId;
            }

            id = R.id.close_latout;
            View closeLatout = ViewBindings.findChildViewById(rootView, id);
            if (closeLatout == null) {
                break missingId;
            }

            id = R.id.close_dialog_icon;
            ImageView closeDialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeDialogIcon == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.list_layout;
            LinearLayoutCompat listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            // Each gift slot is checked name, then icon, then day. If slot 2 is wholly absent, the
            // message names gift_name2.
            id = R.id.gift_name1;
            TextView giftName1 = ViewBindings.findChildViewById(rootView, id);
            if (giftName1 == null) {
                break missingId;
            }

            id = R.id.gift_icon1;
            ImageView giftIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon1 == null) {
                break missingId;
            }

            id = R.id.gift_day1;
            TextView giftDay1 = ViewBindings.findChildViewById(rootView, id);
            if (giftDay1 == null) {
                break missingId;
            }

            id = R.id.gift_name2;
            TextView giftName2 = ViewBindings.findChildViewById(rootView, id);
            if (giftName2 == null) {
                break missingId;
            }

            id = R.id.gift_icon2;
            ImageView giftIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon2 == null) {
                break missingId;
            }

            id = R.id.gift_day2;
            TextView giftDay2 = ViewBindings.findChildViewById(rootView, id);
            if (giftDay2 == null) {
                break missingId;
            }

            id = R.id.gift_name3;
            TextView giftName3 = ViewBindings.findChildViewById(rootView, id);
            if (giftName3 == null) {
                break missingId;
            }

            id = R.id.gift_icon3;
            ImageView giftIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon3 == null) {
                break missingId;
            }

            id = R.id.gift_day3;
            TextView giftDay3 = ViewBindings.findChildViewById(rootView, id);
            if (giftDay3 == null) {
                break missingId;
            }

            id = R.id.min;
            TextView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.sec;
            TextView sec = ViewBindings.findChildViewById(rootView, id);
            if (sec == null) {
                break missingId;
            }

            // The arguments match the constructor's parameters one to one. Adding a view means a
            // new field, parameter, assignment, lookup and argument here, all in matching
            // positions.
            return new LimitedTimeFirstRechargeLayoutBinding((ConstraintLayout) rootView, button, buyButtonText, closeLatout, closeDialogIcon, count, tvInfo, desc, listLayout, giftName1, giftIcon1, giftDay1, giftName2, giftIcon2, giftDay2, giftName3, giftIcon3, giftDay3, min, sec);
        }
        // Example: a layout missing only sec passes eighteen checks, breaks with id equal to
        // R.id.sec, and the message ends with the resource name of sec.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
