/*
 * Binds item_rocket_level: a ConstraintLayout root holding a lock AppCompatImageView, two
 * SweetImageViews, two TextViews and a background View. bind checks the six children in nested
 * ifs, in the same order as the constructor's parameters, and throws with the id of the first one
 * missing. inflate builds the tree and always finishes through bind. getRoot returns the root
 * given to the constructor.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.SweetImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * 火箭等级 item 视图绑定类。
 * 对应布局 item_rocket_level.xml。
 */
public final class ItemRocketLevelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Declared first among the children but taken last by the constructor and looked up last by
     * bind, after view_bg is the only id left.
     */
    @NonNull public final View backgroundView;
    @NonNull public final AppCompatImageView lockIcon;
    @NonNull public final SweetImageView rightImage;
    @NonNull public final SweetImageView rocketImage;
    @NonNull public final TextView levelText;
    @NonNull public final TextView percentText;

    /**
     * 构造函数，也可通过 bind() 静态方法创建实例。
     *
     * @param rootLayout    根布局
     * @param lockIcon      锁图标
     * @param rightImage    右侧图片
     * @param rocketImage   火箭图标
     * @param levelText     等级文本
     * @param percentText   百分比文本
     * @param backgroundView 背景 View
     */
    public ItemRocketLevelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView lockIcon,
            @NonNull SweetImageView rightImage,
            @NonNull SweetImageView rocketImage,
            @NonNull TextView levelText,
            @NonNull TextView percentText,
            @NonNull View backgroundView) {
        this.rootLayout = rootLayout;
        this.lockIcon = lockIcon;
        this.rightImage = rightImage;
        this.rocketImage = rocketImage;
        this.levelText = levelText;
        this.percentText = percentText;
        this.backgroundView = backgroundView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * 将布局 View 绑定到 ViewBinding 实例。
     *
     * @param rootView 布局根 View
     * @return ViewBinding 实例
     */
    @NonNull
    public static ItemRocketLevelBinding bind(@NonNull View rootView) {
        // resId is reassigned before each lookup, so the throw names whichever lookup failed. For
        // example, if tv_percent is absent, the first four lookups succeed, resId holds
        // tv_percent, and view_bg is never searched.
        int resId = R.id.iv_lock;
        AppCompatImageView lockIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId);
        if (lockIcon != null) {
            resId = R.id.iv_right;
            SweetImageView rightImage = (SweetImageView) ViewBindings.findChildViewById(rootView, resId);
            if (rightImage != null) {
                resId = R.id.iv_rocket;
                SweetImageView rocketImage = (SweetImageView) ViewBindings.findChildViewById(rootView, resId);
                if (rocketImage != null) {
                    resId = R.id.tv_level;
                    TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, resId);
                    if (levelText != null) {
                        resId = R.id.tv_percent;
                        TextView percentText = (TextView) ViewBindings.findChildViewById(rootView, resId);
                        if (percentText != null) {
                            resId = R.id.view_bg;
                            // No cast, so view_bg may be any view class.
                            View backgroundView = ViewBindings.findChildViewById(rootView, resId);
                            if (backgroundView != null) {
                                // The cast requires a ConstraintLayout root; any other type throws
                                // ClassCastException after all six children were found.
                                return new ItemRocketLevelBinding(
                                        (ConstraintLayout) rootView,
                                        lockIcon, rightImage, rocketImage,
                                        levelText, percentText, backgroundView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName expands resId into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(resId)));
    }

    @NonNull
    public static ItemRocketLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRocketLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated root itself; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_rocket_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
