/*
 * Binds the activity_sign_edit layout to an EditText, a TextView and a ProgressButton under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind, which resolves the
 * three ids in order. bind throws on the first absent id; otherwise it returns the holder.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivitySignEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id user_sign.
     */
    @NonNull
    public final EditText userSign;

    /**
     * Found by id bt_cancel and typed as a plain TextView.
     */
    @NonNull
    public final TextView btCancel;

    /**
     * Found by id bt_save and typed as ProgressButton.
     */
    @NonNull
    public final ProgressButton btSave;

    public ActivitySignEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText userSign, @NonNull TextView btCancel,
            @NonNull ProgressButton btSave) {
        this.rootView = rootView;
        this.userSign = userSign;
        this.btCancel = btCancel;
        this.btSave = btSave;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Begin and end markers run twice each, nested, before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivitySignEditBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivitySignEditBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivitySignEditBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivitySignEditBinding");
        return rootView;
    }

    @NonNull
    public static ActivitySignEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; attaching is decided below.
        View root = inflater.inflate(R.layout.activity_sign_edit, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignEditBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so the code after the labeled block can report it.
        int id;
        missingId: {
            id = R.id.user_sign;
            EditText userSign = ViewBindings.findChildViewById(rootView, id);
            if (userSign == null) {
                break missingId;
            }

            id = R.id.bt_cancel;
            TextView btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_save;
            ProgressButton btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout throws ClassCastException for any other root
            // type.
            return new ActivitySignEditBinding((ConstraintLayout) rootView, userSign, btCancel, btSave);
        }
        // The package:type/entry name of the missing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
