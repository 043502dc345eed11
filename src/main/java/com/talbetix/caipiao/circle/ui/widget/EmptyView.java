/*
 * Builds a vertical LinearLayout that the inflated network-error layout fills, and exposes its
 * image and text so callers can restyle the message. Both constructors run initViews, which also
 * wires the settings button to open the system settings screen; hideNetworkSetting hides that
 * button.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbetix.soulu.R;

public class EmptyView extends LinearLayout {

    public TextView textView;
    public ImageView imageView;

    public EmptyView(Context context) {
        super(context);
        initViews();
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Shifts the inflated content down, and does nothing when there is no child. The cast holds
     * because initViews adds that child with LinearLayout.LayoutParams.
     */
    public void setTopMargin(int top) {
        if (getChildCount() > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    getChildAt(0).getLayoutParams();
            params.topMargin = top;
            getChildAt(0).setLayoutParams(params);
        }
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        addView(LayoutInflater.from(getContext()).inflate(R.layout.net_error_empty, null),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        findViewById(R.id.network_setting_empty).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This action string opens the platform's general settings screen.
                getContext().startActivity(new Intent("android.settings.SETTINGS"));
            }
        });
        imageView = findViewById(R.id.net_error_empty_image);
        textView = findViewById(R.id.neterror_hint_text);
    }

    public final void hideNetworkSetting() {
        findViewById(R.id.network_setting_empty).setVisibility(View.GONE);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
}
