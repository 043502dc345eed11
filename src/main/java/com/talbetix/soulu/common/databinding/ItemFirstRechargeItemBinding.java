/*
 * Holds direct references to the views of one first-recharge gift item: a ConstraintLayout root, a
 * day label, a gift icon and a gift name label. Both inflate overloads load
 * R.layout.item_first_recharge_item and end in bind. bind looks up four required children by ID
 * and throws if any is absent, so a binding it returns has every field filled. getRoot and
 * getRootLayout hand back the same root, each wrapped in trace spans.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemFirstRechargeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView giftDayText;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final TextView giftNameText;

    /**
     * Parameter order differs from field order: the first TextView becomes giftDayText and the
     * second giftNameText, which is how bind passes gift_day_1 and gift_name_1.
     */
    public ItemFirstRechargeItemBinding(@NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.giftDayText = textView;
        this.giftIcon = imageView;
        this.giftNameText = textView2;
    }

    @NonNull
    public static ItemFirstRechargeItemBinding bind(@NonNull View view) {
        // The bind span is closed on both exits, before the normal return and before the throw.
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/ItemFirstRechargeItemBinding");
        // i always holds the ID of the lookup in progress, so a failed check leaves that ID for
        // the message; for example, if gift_day_1 is found but gift_icon_1 is not, i is
        // R.id.gift_icon_1 when control falls through.
        int i = R.id.gift_day_1;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.gift_icon_1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.gift_name_1;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.iv_bg;
                    // The background view must exist but is not kept in the binding.
                    if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                        // Casting the root requires the layout's top view to be a
                        // ConstraintLayout; any other type throws ClassCastException.
                        ItemFirstRechargeItemBinding itemFirstRechargeItemBinding = new ItemFirstRechargeItemBinding(imageView, textView, textView2, (ConstraintLayout) view);
                        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ItemFirstRechargeItemBinding");
                        return itemFirstRechargeItemBinding;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the int
        // ID into its package:type/name form for the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ItemFirstRechargeItemBinding");
        throw nullPointerException;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemFirstRechargeItemBinding");
        // getRoot delegates to getRootLayout, so each call records a getRoot span nested inside
        // another getRoot span.
        ConstraintLayout constraintLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemFirstRechargeItemBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemFirstRechargeItemBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemFirstRechargeItemBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemFirstRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFirstRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so parent only supplies layout parameters for the
        // inflated root; attaching, if requested, happens separately through addView.
        View root = inflater.inflate(R.layout.item_first_recharge_item, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
