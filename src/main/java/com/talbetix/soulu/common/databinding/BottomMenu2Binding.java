/*
 * Binds the bottom_menu2 layout: bind finds a LinearLayout and two TextViews by id and constructs
 * the binding with the ConstraintLayout root, which is passed last. menuContainer, title and
 * secondItemText hold the same views as menuView, menuFirst and menuSecond. getRoot is declared
 * with the ConstraintLayout return type, so callers get the root without casting.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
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

public final class BottomMenu2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView secondItemText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout menuView;

    @NonNull
    public final TextView menuFirst;

    @NonNull
    public final TextView menuSecond;

    /**
     * The order is menuView, menuFirst, menuSecond and then the root; bind calls it in exactly
     * this order.
     */
    public BottomMenu2Binding(@NonNull LinearLayout menuView,
                              @NonNull TextView menuFirst,
                              @NonNull TextView menuSecond,
                              @NonNull ConstraintLayout rootView) {
    this.menuContainer = menuView;
    this.title = menuFirst;
    this.secondItemText = menuSecond;
        this.rootView = rootView;
        this.menuView = menuView;
        this.menuFirst = menuFirst;
        this.menuSecond = menuSecond;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        TraceLog.begin("getRoot", "com/haflla/soulu/common/databinding/BottomMenu2Binding");
        TraceLog.begin("getRoot", "com/haflla/soulu/common/databinding/BottomMenu2Binding");
        TraceLog.end("getRoot", "com/haflla/soulu/common/databinding/BottomMenu2Binding");
        TraceLog.end("getRoot", "com/haflla/soulu/common/databinding/BottomMenu2Binding");
        return rootView;
    }

    @NonNull
    public static BottomMenu2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomMenu2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching to the parent happens only through addView below, so a null parent is allowed
        // only when attachToParent is false.
        View root = inflater.inflate(R.layout.bottom_menu2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomMenu2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order menu_view, menu_first, menu_second; the first one that is null
        // ends the block with id naming it.
        missingId: {
            id = R.id.menu_view;
            LinearLayout menuView = ViewBindings.findChildViewById(rootView, id);
            if (menuView == null) {
                break missingId;
            }

            id = R.id.menu_first;
            TextView menuFirst = ViewBindings.findChildViewById(rootView, id);
            if (menuFirst == null) {
                break missingId;
            }

            id = R.id.menu_second;
            TextView menuSecond = ViewBindings.findChildViewById(rootView, id);
            if (menuSecond == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found, so a
            // missing child is reported before a wrong root type.
            return new BottomMenu2Binding(menuView, menuFirst, menuSecond, (ConstraintLayout) rootView);
        }
        // The numeric id is turned into its resource name so the message shows which view the
        // layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
