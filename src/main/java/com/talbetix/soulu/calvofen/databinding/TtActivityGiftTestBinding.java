/*
 * Binds the gift test activity layout: a ConstraintLayout root with four kept buttons and one
 * image. A binding is built along one of two paths. The one-argument inflate does its own nested
 * lookup chain with trace calls, including a presence check on R.id.button4, whose view is then
 * dropped. The three-argument inflate adds the root to a parent if asked and defers to bind, whose
 * chain looks up only the five kept children. On both paths the id being tried is recorded before
 * each lookup, so the first absent view is named in the thrown NullPointerException.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class TtActivityGiftTestBinding implements ViewBinding {
    /**
     * Field names follow the ids they hold: button2, button3, button5 and button6 come from the
     * ids of the same names. No field holds R.id.button4.
     */
    @NonNull
    public final Button button2;
    @NonNull
    public final Button button3;
    @NonNull
    public final Button button5;
    @NonNull
    public final Button button6;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from R.id.ddd, not from an id named image.
     */
    @NonNull
    public final ImageView image;

    /**
     * The button parameters are stored in order, so button maps to button2 through button4 to
     * button6.
     */
    public TtActivityGiftTestBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2, @NonNull Button button3, @NonNull Button button4, @NonNull ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.button2 = button;
        this.button3 = button2;
        this.button5 = button3;
        this.button6 = button4;
        this.image = imageView;
    }

    @NonNull
    public static TtActivityGiftTestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftTestBinding");
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftTestBinding");
        View inflate = layoutInflater.inflate(R.layout.tt_activity_gift_test, null, false);
        TraceLog.beginTrace("bind", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftTestBinding");
        // missingId is set before each lookup, so the exception below names the first view that
        // was absent. Because the checks are nested, no later view is searched once one is
        // missing.
        int missingId = R.id.button2;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button2);
        if (button != null) {
            missingId = R.id.button3;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.button3);
            if (button2 != null) {
                missingId = R.id.button4;
                // button4 is required in the layout but not kept in the binding
                if ((Button) ViewBindings.findChildViewById(inflate, R.id.button4) != null) {
                    // The kept fields skip button4: R.id.button5 becomes the third button and
                    // R.id.button6 the fourth.
                    missingId = R.id.button5;
                    Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.button5);
                    if (button3 != null) {
                        missingId = R.id.button6;
                        Button button4 = (Button) ViewBindings.findChildViewById(inflate, R.id.button6);
                        if (button4 != null) {
                            missingId = R.id.ddd;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ddd);
                            if (imageView != null) {
                                // Reached only when all six lookups succeeded. The button4 view
                                // found above is not passed on.
                                TtActivityGiftTestBinding ttActivityGiftTestBinding = new TtActivityGiftTestBinding((ConstraintLayout) inflate, button, button2, button3, button4, imageView);
                                TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftTestBinding");
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftTestBinding");
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftTestBinding");
                                return ttActivityGiftTestBinding;
                            }
                        }
                    }
                }
            }
        }
        // Uses whatever id missingId last held. For example, if button2 and button3 exist but
        // button4 does not, missingId is R.id.button4 and the message names that resource.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftTestBinding");
        throw nullPointerException;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftTestBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftTestBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftTestBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftTestBinding");
        return constraintLayout;
    }

    @NonNull
    public static TtActivityGiftTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params. Adding, if any,
        // happens next, and a null parent with attachToParent true throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.tt_activity_gift_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the one-argument inflate, this chain does not look for R.id.button4, so a root
     * without that view still binds here. The lookup order button2, button3, button5, button6, ddd
     * decides which id is reported when several are missing.
     */
    @NonNull
    public static TtActivityGiftTestBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, control breaks out with id holding the failing resource id.
        // findChildViewById searches below the root, and each result is cast by inference, so a
        // view of the wrong type throws ClassCastException.
        missingId: {
            id = R.id.button2;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button3;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button5;
            Button button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.button6;
            Button button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = R.id.ddd;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast unchecked to ConstraintLayout. Argument order must follow the
            // constructor, which maps the four buttons positionally to button2, button3, button5
            // and button6.
            return new TtActivityGiftTestBinding((ConstraintLayout) rootView, button, button2, button3, button4, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
