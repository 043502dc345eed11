/*
 * A vertical LinearLayout that inflates a hint layout with an image and a text. The inflated
 * layout is added to fill the view. The setters ignore an empty value, so the last valid icon or
 * text stays in place. setTopMargin moves the inflated content down from the top.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talbetix.soulu.R;

import app.BaseApplication;

public class CustomHintView extends LinearLayout {

    public int icon;
    public final ImageView iconView;
    public String text;
    public final TextView textView;

    public CustomHintView(FragmentActivity activity) {
        super(activity);
        setOrientation(VERTICAL);
        // Reads the app-wide context, not the activity.
        Context context = BaseApplication.Companion.getContext();
        // With a null root the layout gets no parent params, so it is added below with explicit
        // MATCH_PARENT params.
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.custom_hint_view, null);
        LinearLayout.LayoutParams params = new LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        addView(contentView, params);
        iconView = findViewById(R.id.hint_image);
        textView = findViewById(R.id.hint_text);
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    /**
     * A resource id of 0 or below is ignored, keeping the previous icon and the stored id.
     */
    public void setIcon(int icon) {
        if (icon > 0) {
            this.icon = icon;
            iconView.setImageResource(icon);
        }
    }

    /**
     * The drawable is not recorded in icon, so getIcon still returns the last id set.
     */
    public void setIcon(Drawable icon) {
        if (icon != null) {
            iconView.setImageDrawable(icon);
        }
    }

    public void setText(String text) {
        // Null or empty text is ignored, so the previous text and getText value stay.
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
            textView.setText(text);
        }
    }

    public void setTopMargin(int top) {
        if (getChildCount() > 0) {
            // The cast holds because the only child added in the constructor uses LinearLayout
            // params; without children, the method does nothing.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(0).getLayoutParams();
            layoutParams.topMargin = top;
            // Setting the params again makes the view lay itself out with the new margin.
            getChildAt(0).setLayoutParams(layoutParams);
        }
    }
}
