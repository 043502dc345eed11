/*
 * Holds typed references to the views of the soul_item_rec_people layout: a CircleImageView with
 * id avatar, an ImageView with id icon and a TextView with id name_text, all under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child and constructs the binding.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class SoulItemRecPeopleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;

    public SoulItemRecPeopleBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar, @NonNull ImageView icon, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.icon = icon;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Two trace spans with the same name and tag open here and close below in reverse order,
        // around the single field read.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/SoulItemRecPeopleBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/SoulItemRecPeopleBinding");
        ConstraintLayout root = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/SoulItemRecPeopleBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/SoulItemRecPeopleBinding");
        return root;
    }

    @NonNull
    public static SoulItemRecPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout_ attributes have nothing to resolve against and
        // are not applied, so the caller sets layout parameters when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoulItemRecPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent false lets parent, when given, supply layout parameters without
        // adding the view. Attaching is done by hand below, so bind always receives the inflated
        // layout root. A true attachToParent needs a non-null parent, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.soul_item_rec_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoulItemRecPeopleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still set to the view it
        // could not find. For example, if avatar is found but icon is not, id is R.id.icon and the
        // message names that resource.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a ConstraintLayout.
            return new SoulItemRecPeopleBinding((ConstraintLayout) rootView, avatar, icon, nameText);
        }
        // getResourceName gives the full package:type/entry form of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
