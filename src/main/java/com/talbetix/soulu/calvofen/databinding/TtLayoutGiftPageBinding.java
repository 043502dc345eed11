/*
 * Binds the gift page layout, whose root is itself a GiftView holding a second GiftView child. The
 * inflate overloads inflate the layout resource, optionally attach it to a parent, and then hand
 * the root to bind. bind looks up the child by ID and either builds the binding or throws an
 * exception naming the missing ID. getRoot goes through getGiftViewFirst, so both return the same
 * root GiftView, and each records TraceLog enter and exit calls.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.widght.GiftView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TtLayoutGiftPageBinding implements ViewBinding {

    @NonNull
    public final GiftView rootView;

    @NonNull
    public final GiftView giftViewSecond;

    /**
     * The first argument becomes the root, and the second becomes the gift_view2 child.
     */
    public TtLayoutGiftPageBinding(@NonNull GiftView giftView, @NonNull GiftView giftView2) {
        this.rootView = giftView;
        this.giftViewSecond = giftView2;
    }

    @NonNull
    public final GiftView getGiftViewFirst() {
        // The trace records this call under the name getRoot, so this getter's log entries look
        // the same as those of getRoot.
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLayoutGiftPageBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLayoutGiftPageBinding");
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLayoutGiftPageBinding");
        // The outer trace pair wraps the pair logged inside getGiftViewFirst, so one getRoot call
        // logs two nested enters and exits.
        GiftView view = getGiftViewFirst();
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtLayoutGiftPageBinding");
        return view;
    }

    @NonNull
    public static TtLayoutGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtLayoutGiftPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the parent only supplies layout
        // parameters. Attaching is done by the explicit addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tt_layout_gift_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtLayoutGiftPageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the ID that was just tried, so the
        // code after the block can name it.
        missingId: {
            id = R.id.gift_view2;
            GiftView giftView2 = ViewBindings.findChildViewById(rootView, id);
            if (giftView2 == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a GiftView; any other root type fails
            // here with a ClassCastException.
            return new TtLayoutGiftPageBinding((GiftView) rootView, giftView2);
        }
        // For example, if gift_view2 is absent, getResourceName turns its ID into the full
        // resource name, and the exception message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
