package com.talbetix.func.lantaren.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.image.ImageLoader;

import com.talbetix.func.lantaren.data.RoomTag;
import com.talbetix.soulu.R;

public class RoomTagView extends LinearLayout {

    public TextView nameView;
    public AppCompatImageView iconView;
    public ViewGroup tagContainer;

    public RoomTagView(Context context) {
        super(context);
        initViews(context);
    }

    public RoomTagView(Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        initViews(context);
    }


    public void setData(RoomTag data) {
        if (data != null) {
            setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.tagLog)) {
                iconView.setVisibility(GONE);
            } else {
                ImageLoader.loadImageSafely(getContext(), iconView, data.tagLog);
                iconView.setVisibility(View.VISIBLE);
            }

            View container = tagContainer;
            int startColor = Color.parseColor("#F29342");
            int endColor = Color.parseColor("#F3C82C");
            if (!TextUtils.isEmpty(data.colorStart)) {
                try {
                startColor = Color.parseColor(data.colorStart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(data.colorEnd)) {
                try {
                endColor = Color.parseColor(data.colorEnd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{startColor, endColor});
            container.setBackground(drawable);
            nameView.setText(data.tagDisplayName);
        } else {
            setVisibility(GONE);
        }
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_room_tag, this);
        tagContainer = findViewById(R.id.group_container);
        iconView = findViewById(R.id.iv_icon);
        nameView = findViewById(R.id.tv_name);
    }

}
