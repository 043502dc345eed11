/*
 * Binds the fragment_friend_rec_top layout: the LinearLayout root, two ConstraintLayouts, two
 * ImageViews and a TextView. inflate builds the view tree and passes its root to bind, which
 * resolves the five child ids in order and throws, naming the first absent one. When built by
 * bind, the root view is stored under two fields, rootView and rootLayout, which then reference
 * the same object.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of the views its callers read; the code that builds it inline names the ids.
 */
public final class FragmentFriendRecTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clContact;

    @NonNull
    public final ConstraintLayout clFacebook;

    @NonNull
    public final ImageView ivContact;

    @NonNull
    public final ImageView ivFb;

    /**
     * bind sets this from the same cast of the root as rootView, not from a child lookup, so it is
     * identical to rootView.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvRec;

    /**
     * Parameters follow field declaration order. bind passes the root twice, in the first and
     * sixth positions.
     */
    public FragmentFriendRecTopBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContact, @NonNull ConstraintLayout clFacebook, @NonNull ImageView ivContact, @NonNull ImageView ivFb, @NonNull LinearLayout rootLayout, @NonNull TextView tvRec) {
        this.rootView = rootView;
        this.clContact = clContact;
        this.clFacebook = clFacebook;
        this.ivContact = ivContact;
        this.ivFb = ivFb;
        this.rootLayout = rootLayout;
        this.tvRec = tvRec;
    }
    @Override
    @NonNull
    public final View getRoot() {
        // Both begin/end pairs close before rootView is returned, with no work between them.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentFriendRecTopBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentFriendRecTopBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentFriendRecTopBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentFriendRecTopBinding");
        return rootView;
    }

    @NonNull
    public static FragmentFriendRecTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendRecTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs. parent, when given, only shapes layout params unless attachToParent asks for
        // addView, and that call requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_friend_rec_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFriendRecTopBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup records its id first, so a break out of this block leaves id pointing at
        // the view that was not found. For example, the message names iv_fb when the two
        // containers and iv_contact exist but iv_fb does not.
        missingId: {
            id = R.id.cl_contact;
            ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
            if (clContact == null) {
                break missingId;
            }

            id = R.id.cl_facebook;
            ConstraintLayout clFacebook = ViewBindings.findChildViewById(rootView, id);
            if (clFacebook == null) {
                break missingId;
            }

            id = R.id.iv_contact;
            ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
            if (ivContact == null) {
                break missingId;
            }

            id = R.id.iv_fb;
            ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
            if (ivFb == null) {
                break missingId;
            }

            id = R.id.tv_rec;
            TextView tvRec = ViewBindings.findChildViewById(rootView, id);
            if (tvRec == null) {
                break missingId;
            }

            // The root is cast to LinearLayout twice, once for each of the two root fields. A
            // layout whose root is another type throws ClassCastException.
            return new FragmentFriendRecTopBinding((LinearLayout) rootView, clContact, clFacebook, ivContact, ivFb, (LinearLayout) rootView, tvRec);
        }
        // Reached only via break. The numeric id is converted to its resource name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
