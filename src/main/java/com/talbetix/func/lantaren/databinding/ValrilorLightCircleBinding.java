/*
 * Binds the valrilor_light_circle layout, whose contents are inflated directly into a
 * ValriLorLightView parent that then serves as the binding's root. inflate attaches the layout to
 * the given parent and calls bind on that parent. bind then finds the child under R.id.view among
 * the parent's descendants.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorLightView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding whose root is itself a ValriLorLightView, holding one circle child view.
 */
public final class ValrilorLightCircleBinding implements ViewBinding {

    @NonNull
    public final View circleView;

    @NonNull
    public final ValriLorLightView rootView;

    /**
     * The root is typed as ValriLorLightView rather than a plain layout, so only that view type
     * can be passed.
     */
    public ValrilorLightCircleBinding(@NonNull ValriLorLightView valriLorLightView, @NonNull View view) {
        this.rootView = valriLorLightView;
        this.circleView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ValrilorLightCircleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // No detached root is created, so a null parent is rejected here, before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.valrilor_light_circle, parent);
        // bind receives the parent, not the inflated view, and casts it to ValriLorLightView. Any
        // other parent type throws ClassCastException after the layout has already been added.
        return bind(parent);
    }

    @NonNull
    public static ValrilorLightCircleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ValrilorLightCircleBinding((ValriLorLightView) rootView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
