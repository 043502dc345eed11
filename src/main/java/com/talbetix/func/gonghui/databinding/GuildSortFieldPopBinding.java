/*
 * Binds guild_sort_field_pop, whose root is a LinearLayoutCompat. bind checks text_two, text_one
 * and text_three in that order and builds the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the first missing ID. getRoot returns the root.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class GuildSortFieldPopBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public GuildSortFieldPopBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull TextView textTwo, @NonNull TextView textOne, @NonNull TextView textThree) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuildSortFieldPopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuildSortFieldPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the root is returned for bind. Adding it afterwards requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.guild_sort_field_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuildSortFieldPopBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order starts at text_two, not text_one. If both are absent, the message names
        // text_two.
        missingId: {
            id = R.id.text_two;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.text_one;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_three;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root.
            return new GuildSortFieldPopBinding((LinearLayoutCompat) rootView, textTwo, textOne, textThree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
