/*
 * Inflates activity_server and looks up its six child views by id, failing at once if any is
 * absent. The screen code thus gets non-null fields for the root, the three buttons, the two texts
 * and the image. Both inflate overloads end in bind, which also serves views inflated elsewhere.
 */
package com.talbetix.soulu.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;

/**
 * Binding for the local server screen: the signal icon, the address and status texts and the
 * start, stop and browse buttons.
 */
public final class ActivityServerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBrowse;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final Button btnStop;

    @NonNull
    public final TextView rootUrlText;

    @NonNull
    public final ImageView signalImage;

    @NonNull
    public final TextView statusText;

    public ActivityServerBinding(@NonNull LinearLayout rootView, @NonNull Button btnBrowse, @NonNull Button btnStart,
            @NonNull Button btnStop, @NonNull TextView rootUrlText, @NonNull ImageView signalImage,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.btnBrowse = btnBrowse;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.rootUrlText = rootUrlText;
        this.signalImage = signalImage;
        this.statusText = statusText;
    }

    /**
     * Returns the layout's root, as the LinearLayout that bind cast it to.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_server, parent, false);
        // Attaching is done by hand afterwards. Passing true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServerBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first view that was not
        // found.
        int id;
        // Each lookup breaks out of this block on a null result. The return inside runs only when
        // all six views are found.
        missingId: {
            id = R.id.btn_browse;
            Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
            if (btnBrowse == null) {
                break missingId;
            }

            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btn_stop;
            Button btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.root_url_text;
            TextView rootUrlText = ViewBindings.findChildViewById(rootView, id);
            if (rootUrlText == null) {
                break missingId;
            }

            id = R.id.signal_image;
            ImageView signalImage = ViewBindings.findChildViewById(rootView, id);
            if (signalImage == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityServerBinding((LinearLayout) rootView, btnBrowse, btnStart, btnStop, rootUrlText,
                    signalImage, statusText);
        }
        // Checks run in the order btn_browse, btn_start, btn_stop, root_url_text, signal_image,
        // status_text. So if btn_stop and status_text are both missing, the message names
        // btn_stop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
