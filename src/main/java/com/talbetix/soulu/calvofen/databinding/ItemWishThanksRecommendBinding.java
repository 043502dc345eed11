/*
 * Binds R.layout.item_wish_thanks_recommend to its ConstraintLayout root and a single TextView,
 * recommendText. inflate creates the tree and hands its root to bind, which finds the one child by
 * id and throws if it is absent.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemWishThanksRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView recommendText;

    public ItemWishThanksRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView recommendText) {
        this.rootView = rootView;
        this.recommendText = recommendText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested trace pairs bracket the read of rootView, which is returned unchanged.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemWishThanksRecommendBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemWishThanksRecommendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemWishThanksRecommendBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemWishThanksRecommendBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemWishThanksRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWishThanksRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's LayoutParams but is not attached to here; that
        // happens next, only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_wish_thanks_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWishThanksRecommendBinding bind(@NonNull View rootView) {
        int id;
        // With one child there is one lookup; a miss leaves id at R.id.recommend_text and jumps to
        // the error path.
        missingId: {
            id = R.id.recommend_text;
            TextView recommendText = ViewBindings.findChildViewById(rootView, id);
            if (recommendText == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout.
            return new ItemWishThanksRecommendBinding((ConstraintLayout) rootView, recommendText);
        }
        // The exception text is the fixed prefix plus the resource name of recommend_text, in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
