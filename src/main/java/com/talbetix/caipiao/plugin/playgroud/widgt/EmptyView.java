/*
 * Builds a vertical container whose single full-size child is the inflated net_error_empty layout,
 * attaches a SettingsClickListener to that layout's network_setting_empty view, and keeps the
 * layout's image and hint text views so callers can fill them in.
 */
package com.talbetix.caipiao.plugin.playgroud.widgt;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbetix.caipiao.plugin.playgroud.PlayGroundOrderActivity;
import com.talbetix.soulu.R;

import app.ui7.SettingsClickListener;

public class EmptyView extends LinearLayout {
    public final TextView textView;
    public final ImageView imageView;

    public EmptyView(PlayGroundOrderActivity context) {
        super(context);
        setOrientation(VERTICAL);
        // The null root leaves the inflated view without layout params; addView below supplies
        // them.
        @SuppressLint("InflateParams") View inflate = View.inflate(getContext(), R.layout.net_error_empty, null);
        final LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(inflate, layoutParams);
        // These lookups only succeed after addView above, because findViewById searches this
        // view's own subtree.
        findViewById(R.id.network_setting_empty).setOnClickListener(new SettingsClickListener(this));
        imageView = findViewById(R.id.net_error_empty_image);
        textView = findViewById(R.id.neterror_hint_text);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTopMargin(int margin) {
        if (getChildCount() > 0) {
            // Child 0 is the inflated layout, which was added with LinearLayout params, so this
            // cast holds; with no children the call changes nothing.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) getChildAt(0).getLayoutParams();
            layoutParams.topMargin = margin;
            getChildAt(0).setLayoutParams(layoutParams);
        }
    }

}
