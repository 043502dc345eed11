/*
 * Binds the activity_register_information layout to six required child views and its
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind resolves each
 * id in a fixed order: name field, title bar, two gender images, tip text and submit button. It
 * throws at the first id it cannot find, so a returned holder never has a null field.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityRegisterInformationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id et_user_name.
     */
    @NonNull
    public final EditText etUserName;

    /**
     * Found by id title_bar and kept as a plain FrameLayout.
     */
    @NonNull
    public final FrameLayout titleBar;

    /**
     * Found by id user_gender_female.
     */
    @NonNull
    public final ImageView userGenderFemale;

    /**
     * Found by id user_gender_male.
     */
    @NonNull
    public final ImageView userGenderMale;

    /**
     * Found by id user_information_tip.
     */
    @NonNull
    public final TextView userInformationTip;

    /**
     * Found by id user_information_submit and typed as ProgressButton.
     */
    @NonNull
    public final ProgressButton userInformationSubmit;

    /**
     * The two gender images share a type, so swapping them in a direct call would compile; bind
     * passes female before male, matching the parameters.
     */
    public ActivityRegisterInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etUserName, @NonNull FrameLayout titleBar,
            @NonNull ImageView userGenderFemale, @NonNull ImageView userGenderMale,
            @NonNull TextView userInformationTip, @NonNull ProgressButton userInformationSubmit) {
        this.rootView = rootView;
        this.etUserName = etUserName;
        this.titleBar = titleBar;
        this.userGenderFemale = userGenderFemale;
        this.userGenderMale = userGenderMale;
        this.userInformationTip = userInformationTip;
        this.userInformationSubmit = userInformationSubmit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin calls and two end calls run in nested order, then the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterInformationBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterInformationBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterInformationBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterInformationBinding");
        return rootView;
    }

    @NonNull
    public static ActivityRegisterInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent without attaching yields correct layout params; the
        // optional add follows.
        View root = inflater.inflate(R.layout.activity_register_information, parent, false);
        // With true, parent must be non-null because addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterInformationBinding bind(@NonNull View rootView) {
        // Set before every lookup. For example, if only user_information_tip were absent, the four
        // earlier lookups would succeed and the message would name that tip id.
        int id;
        missingId: {
            id = R.id.et_user_name;
            // The generic result is cast on assignment; a view of another class under this id
            // throws ClassCastException instead of breaking out.
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.user_gender_female;
            ImageView userGenderFemale = ViewBindings.findChildViewById(rootView, id);
            if (userGenderFemale == null) {
                break missingId;
            }

            id = R.id.user_gender_male;
            ImageView userGenderMale = ViewBindings.findChildViewById(rootView, id);
            if (userGenderMale == null) {
                break missingId;
            }

            id = R.id.user_information_tip;
            TextView userInformationTip = ViewBindings.findChildViewById(rootView, id);
            if (userInformationTip == null) {
                break missingId;
            }

            id = R.id.user_information_submit;
            ProgressButton userInformationSubmit = ViewBindings.findChildViewById(rootView, id);
            if (userInformationSubmit == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout at the layout's top.
            return new ActivityRegisterInformationBinding((ConstraintLayout) rootView, etUserName, titleBar, userGenderFemale, userGenderMale, userInformationTip, userInformationSubmit);
        }
        // The id becomes its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
