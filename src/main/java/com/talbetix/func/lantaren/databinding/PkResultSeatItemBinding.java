/*
 * Binds the pk_result_seat_item layout: a LinearLayout root with a header view, avatar circle,
 * coin icon, coin amount, index text and name text, plus a view under layout_first that the
 * constructor looks up itself. bind looks up six children in order and builds the binding from
 * them. inflate creates the root and delegates to bind, so both entry points share the same checks
 * and the same NullPointerException naming the first missing ID.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class PkResultSeatItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView avatarCircle;

    @NonNull
    public final AppCompatImageView coinIcon;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final EffectsHeaderView headView;

    @NonNull
    public final LinearLayout rootLayout;
    /** The row that shows a seated user's score; hidden while the seat is empty. */
    @NonNull
    public final View layoutFirst;

    /**
     * Three TextView parameters arrive as coin, index, name, and two AppCompatImageViews arrive as
     * avatar circle, then coin icon. Swapping same-typed arguments compiles, so keep this order.
     */
    public PkResultSeatItemBinding(@NonNull LinearLayout linearLayout, @NonNull EffectsHeaderView effectsHeaderView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = linearLayout;
        this.headView = effectsHeaderView;
        this.avatarCircle = appCompatImageView;
        this.coinIcon = appCompatImageView2;
        this.coinText = textView;
        this.indexText = textView2;
        this.nameText = textView3;
        // Resolved here from linearLayout instead of being passed in, so every construction path,
        // direct or through bind, performs this lookup.
        this.layoutFirst = ViewBindings.findChildViewById(linearLayout, R.id.layout_first);
    }

    @NonNull
    public static PkResultSeatItemBinding bind(@NonNull View view) {
        // The root is cast up front, so a wrong root type throws ClassCastException before any
        // child lookup.
        LinearLayout linearLayout = (LinearLayout) view;
        // Order: img_head, iv_avatar_circle, iv_coin, tv_coin, tv_index, tv_name. Example: if
        // tv_coin is absent, id holds tv_coin, the last two lookups are skipped and the message
        // names tv_coin.
        int id = R.id.img_head;
        EffectsHeaderView effectsHeaderView = (EffectsHeaderView) ViewBindings.findChildViewById(view, id);
        if (effectsHeaderView != null) {
            id = R.id.iv_avatar_circle;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.iv_coin;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView2 != null) {
                    id = R.id.tv_coin;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.tv_index;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.tv_name;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                return new PkResultSeatItemBinding(linearLayout, effectsHeaderView, appCompatImageView, appCompatImageView2, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // The message resolves the resource name of the ID left in id when the lookup stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PkResultSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkResultSeatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView; otherwise the parent only
        // supplies layout params during inflation.
        View root = inflater.inflate(R.layout.pk_result_seat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
