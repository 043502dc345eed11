/*
 * Inflates or wraps the fragment_dialog_mic_menu layout and holds eleven required
 * LinearGradientTextView children under a ConstraintLayout root, stored as gradientText1 through
 * gradientText11. bind finds them by ID in a fixed order, and the Nth lookup fills gradientTextN.
 * The constructor then copies four of them into a second set of named fields; those aliases and
 * their numbered counterparts always refer to the same objects. A missing ID stops the search and
 * is reported in a NullPointerException.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.LinearGradientTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogMicMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found by R.id.cancel and has no alias.
     */
    @NonNull
    public final LinearGradientTextView gradientText1;

    /**
     * Found by R.id.gradient_text2; also reachable as deleteSeatTag.
     */
    @NonNull
    public final LinearGradientTextView gradientText2;

    /**
     * Found by R.id.gradient_text3; also reachable as editSeatTag.
     */
    @NonNull
    public final LinearGradientTextView gradientText3;

    /**
     * Found by R.id.menu_invite1; also reachable as menuInvite1.
     */
    @NonNull
    public final LinearGradientTextView gradientText4;

    /**
     * Found by R.id.menu_invite2; also reachable as menuInvite2.
     */
    @NonNull
    public final LinearGradientTextView gradientText5;

    /**
     * gradientText6 to gradientText11 are found by menu_lock, menu_profile, menu_stand_up,
     * menu_switch, menu_take and menu_unlock, in that order, and have no aliases.
     */
    @NonNull
    public final LinearGradientTextView gradientText6;

    @NonNull
    public final LinearGradientTextView gradientText7;

    @NonNull
    public final LinearGradientTextView gradientText8;

    @NonNull
    public final LinearGradientTextView gradientText9;

    @NonNull
    public final LinearGradientTextView gradientText10;

    @NonNull
    public final LinearGradientTextView gradientText11;

    /**
     * The eleven items share one type, so the order of the arguments is the only thing tying each
     * view to its numbered field.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final LinearGradientTextView deleteSeatTag;
    /**
     * Same instance as gradientText3.
     */
    @NonNull
    public final LinearGradientTextView editSeatTag;
    /**
     * Same instance as gradientText4, the view with ID menu_invite1.
     */
    @NonNull
    public final LinearGradientTextView menuInvite1;
    /**
     * Same instance as gradientText5, the view with ID menu_invite2.
     */
    @NonNull
    public final LinearGradientTextView menuInvite2;

    /**
     * Only deleteSeatTag, editSeatTag, menuInvite1 and menuInvite2 get a second field, taken from
     * gradientText2 through gradientText5. The other seven views have just their numbered field.
     */
    public FragmentDialogMicMenuBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LinearGradientTextView gradientText1,
            @NonNull LinearGradientTextView gradientText2,
            @NonNull LinearGradientTextView gradientText3,
            @NonNull LinearGradientTextView gradientText4,
            @NonNull LinearGradientTextView gradientText5,
            @NonNull LinearGradientTextView gradientText6,
            @NonNull LinearGradientTextView gradientText7,
            @NonNull LinearGradientTextView gradientText8,
            @NonNull LinearGradientTextView gradientText9,
            @NonNull LinearGradientTextView gradientText10,
            @NonNull LinearGradientTextView gradientText11) {
        this.rootLayout = rootLayout;
        this.gradientText1 = gradientText1;
        this.gradientText2 = gradientText2;
        this.gradientText3 = gradientText3;
        this.gradientText4 = gradientText4;
        this.gradientText5 = gradientText5;
        this.gradientText6 = gradientText6;
        this.gradientText7 = gradientText7;
        this.gradientText8 = gradientText8;
        this.gradientText9 = gradientText9;
        this.gradientText10 = gradientText10;
        this.gradientText11 = gradientText11;
        // The aliases are assigned from the parameters after the numbered fields, so the two names
        // for each view cannot disagree; all fields are final.
        this.deleteSeatTag = gradientText2;
        this.editSeatTag = gradientText3;
        this.menuInvite1 = gradientText4;
        this.menuInvite2 = gradientText5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDialogMicMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; the caller places the menu root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogMicMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_mic_menu, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch. The view is appended after parent's current
            // children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogMicMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first lookup uses R.id.cancel and fills gradientText1. For example, if menu_lock
            // is missing but the five IDs before it exist, the break leaves id = R.id.menu_lock,
            // and the remaining five IDs are never searched.
            id = R.id.cancel;
            LinearGradientTextView gradientText1 = ViewBindings.findChildViewById(rootView, id);
            if (gradientText1 == null) {
                break missingId;
            }

            id = R.id.gradient_text2;
            LinearGradientTextView gradientText2 = ViewBindings.findChildViewById(rootView, id);
            if (gradientText2 == null) {
                break missingId;
            }

            id = R.id.gradient_text3;
            LinearGradientTextView gradientText3 = ViewBindings.findChildViewById(rootView, id);
            if (gradientText3 == null) {
                break missingId;
            }

            id = R.id.menu_invite1;
            LinearGradientTextView gradientText4 = ViewBindings.findChildViewById(rootView, id);
            if (gradientText4 == null) {
                break missingId;
            }

            id = R.id.menu_invite2;
            LinearGradientTextView gradientText5 = ViewBindings.findChildViewById(rootView, id);
            if (gradientText5 == null) {
                break missingId;
            }

            id = R.id.menu_lock;
            LinearGradientTextView gradientText6 = ViewBindings.findChildViewById(rootView, id);
            if (gradientText6 == null) {
                break missingId;
            }

            id = R.id.menu_profile;
            LinearGradientTextView gradientText7 = ViewBindings.findChildViewById(rootView, id);
            if (gradientText7 == null) {
                break missingId;
            }

            id = R.id.menu_stand_up;
            LinearGradientTextView gradientText8 = ViewBindings.findChildViewById(rootView, id);
            if (gradientText8 == null) {
                break missingId;
            }

            id = R.id.menu_switch;
            LinearGradientTextView gradientText9 = ViewBindings.findChildViewById(rootView, id);
            if (gradientText9 == null) {
                break missingId;
            }

            id = R.id.menu_take;
            LinearGradientTextView gradientText10 = ViewBindings.findChildViewById(rootView, id);
            if (gradientText10 == null) {
                break missingId;
            }

            id = R.id.menu_unlock;
            LinearGradientTextView gradientText11 = ViewBindings.findChildViewById(rootView, id);
            if (gradientText11 == null) {
                break missingId;
            }

            // Twelve arguments: the root first, then gradientText1 to gradientText11 in lookup
            // order. The ConstraintLayout cast of rootView is the last possible failure.
            return new FragmentDialogMicMenuBinding((ConstraintLayout) rootView, gradientText1, gradientText2, gradientText3, gradientText4, gradientText5, gradientText6, gradientText7, gradientText8, gradientText9, gradientText10, gradientText11);
        }
        // Only the break path gets here. getResourceName turns id into the name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
