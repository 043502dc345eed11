/*
 * Binds the cmp_collection_dialog_layout layout: a LinearLayout root with a content text, a close
 * image, a RecyclerView and a title text. inflate builds the tree, and bind resolves the four
 * children by id in a fixed order, leaving at the first one missing. The constructor stores each
 * view under two field names, so, for example, listView and container are the same RecyclerView.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class CmpCollectionDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView footerText;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView container;

    @NonNull
    public final TextView txtTitle;

    /**
     * The pairs set here are rootLayout and rootView, iconView and close, listView and container,
     * titleView and txtTitle, and footerText and txtContent; bind passes the arguments in this
     * parameter order.
     */
    public CmpCollectionDialogLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView txtContent, @NonNull ImageView close,
                                            @NonNull RecyclerView container, @NonNull TextView txtTitle) {
    this.rootLayout = rootView;
    this.iconView = close;
    this.listView = container;
    this.titleView = txtTitle;
    this.footerText = txtContent;
        this.rootView = rootView;
        this.txtContent = txtContent;
        this.close = close;
        this.container = container;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested trace sections are opened and then both are closed, so every call records a
        // balanced pair around returning the root.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/CmpCollectionDialogLayoutBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/CmpCollectionDialogLayoutBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/CmpCollectionDialogLayoutBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/CmpCollectionDialogLayoutBinding");
        return rootView;
    }

    @NonNull
    public static CmpCollectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmpCollectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because attaching is done by addView
        // below and not by the inflater.
        View root = inflater.inflate(R.layout.cmp_collection_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CmpCollectionDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_content;
            TextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The view under container is cast to RecyclerView at this assignment, so the layout
            // must use that type for this id or binding throws ClassCastException.
            id = R.id.container;
            RecyclerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root is then cast to LinearLayout.
            return new CmpCollectionDialogLayoutBinding((LinearLayout) rootView, txtContent, close, container, txtTitle);
        }
        // The message names just the first absent id, e.g. txt_content if that lookup failed, even
        // if others are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
