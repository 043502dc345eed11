/*
 * Turns the fragment_edit_text layout into an object with typed, non-null references to its
 * LinearLayout root, a ProgressButton, an EditText and two TextViews. Both inflate overloads end
 * in bind, which resolves each child id in a fixed order and throws at the first one that is
 * absent, so any instance bind returns has every field filled. getRoot then gives the host the
 * root view to place on screen.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentEditTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText etAnnounce;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView counterView;
    @NonNull
    public final ProgressButton submitButton;

    /**
     * Arguments arrive in a different order from the field declarations. bind supplies btn_next,
     * et_announce, tv_num_tip and tv_title in turn, so hintView holds tv_num_tip and counterView
     * holds tv_title.
     */
    public FragmentEditTextBinding(@NonNull LinearLayout rootView, @NonNull ProgressButton submitButton, @NonNull EditText etAnnounce, @NonNull TextView hintView, @NonNull TextView counterView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.etAnnounce = etAnnounce;
        this.hintView = hintView;
        this.counterView = counterView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested beginTrace calls, tagged with the method name and class path, are closed by
        // two endTrace calls before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentEditTextBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentEditTextBinding");
        LinearLayout linearLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentEditTextBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentEditTextBinding");
        return linearLayout;
    }

    @NonNull
    public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means no container supplies layout params and the inflated root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent.
        // Attaching then happens through addView, which dereferences parent, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditTextBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search so that, after a null result breaks out of this
        // labeled block, it still names the missing view. For example, a layout lacking
        // et_announce reports et_announce, not btn_next.
        missingId: {
            id = R.id.btn_next;
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.et_announce;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.tv_num_tip;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            return new FragmentEditTextBinding((LinearLayout) rootView, progressButton, editText, textView, textView2);
        }
        // Reached only through break. getResourceName expands the numeric id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
