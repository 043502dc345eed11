/*
 * Inflates or wraps the fragment_audience_list layout, a LinearLayout root with one required
 * TextView found by R.id.count_text. Both inflate overloads hand their root to bind, which either
 * returns the binding or throws a NullPointerException naming count_text.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentAudienceListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView countText;

    public FragmentAudienceListBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudienceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_audience_list, parent, false);
        if (attachToParent) {
            // Calling addView by hand after a detached inflate keeps the returned view pointing at
            // the layout root rather than at parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudienceListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after count_text is found, so a wrong root type and
            // a missing child fail with different exceptions.
            return new FragmentAudienceListBinding((LinearLayout) rootView, countText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
