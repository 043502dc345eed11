package com.talbetix.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebTestBinding implements ViewBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityWebTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.button = button;
        this.frameLayout = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
