/*
 * Binds item_rocket_record: a LinearLayout root holding a RecyclerView and two TextViews. inflate
 * creates the tree and calls bind. bind looks up the RecyclerView first and then the two texts,
 * and throws with the first id it cannot find. The two texts are also exposed as tvName and
 * tvTime, which always refer to the same views as firstText and secondText.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * 火箭记录条目的 ViewBinding 类（item_rocket_record.xml）。
 */
public final class ItemRocketRecordBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;
    @NonNull public final RecyclerView recordList;

    /**
     * The constructor takes the RecyclerView before both texts, unlike the field order. There is
     * no bind(), so callers build it directly.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final TextView tvName;
    /**
     * tvTime is secondText and tvName is firstText, both set from the constructor arguments.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * firstText and secondText are both TextViews and positional; passing them in the other order
     * compiles but swaps tvName and tvTime as well.
     */
    public ItemRocketRecordBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recordList,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootView;
        this.recordList = recordList;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tvName = firstText;
        this.tvTime = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemRocketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRocketRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent here only supplies layout params, since attachToRoot is false; attaching is
        // done by the optional addView.
        View root = inflater.inflate(R.layout.item_rocket_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRocketRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming it. If first_text is missing, id is
        // first_text and second_text is never looked up.
        missingId: {
            id = R.id.record_list;
            // The RecyclerView is only located here; no adapter or layout manager is set.
            RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
            if (recordList == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemRocketRecordBinding((LinearLayout) rootView, recordList, firstText, secondText);
        }
        // Reached only through a break; getResourceName gives the full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
