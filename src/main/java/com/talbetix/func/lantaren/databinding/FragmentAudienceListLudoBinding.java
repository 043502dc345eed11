/*
 * Inflates or wraps the fragment_audience_list_ludo layout. It has the same shape as
 * FragmentAudienceListBinding: a LinearLayout root and one required TextView under
 * R.id.count_text. The two classes share that ID name but read it from different layouts.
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

public final class FragmentAudienceListLudoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView countText;

    public FragmentAudienceListLudoBinding(@NonNull LinearLayout rootLayout,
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
    public static FragmentAudienceListLudoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudienceListLudoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets LayoutParams; attachment, if requested, is the
        // next step.
        View root = inflater.inflate(R.layout.fragment_audience_list_ludo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudienceListLudoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one required view, id can only be R.id.count_text when the failure path is
            // reached.
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            return new FragmentAudienceListLudoBinding((LinearLayout) rootView, countText);
        }
        // Reached only by the break. The message is the fixed prefix followed by the resource name
        // of count_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
