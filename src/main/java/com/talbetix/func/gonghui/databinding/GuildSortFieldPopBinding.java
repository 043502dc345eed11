package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the guild sort field popup; only the root layout is kept as a field.
 */
public final class GuildSortFieldPopBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * The three text views are accepted by this constructor but not stored.
     */
    public GuildSortFieldPopBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull TextView textTwo, @NonNull TextView textOne, @NonNull TextView textThree) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
