package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.BgTextView;

/**
 * Binding for the task-notify dialog. Besides plain views, it nests four item bindings, itemOne to
 * itemFour, each owning its own row root.
 */
public final class DialogTaskNotifyBoyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final DialogTaskNotifyBoyItemBinding itemOne;

    @NonNull
    public final DialogTaskNotifyBoyItemBinding itemTwo;

    @NonNull
    public final DialogTaskNotifyBoyItemBinding itemThree;

    @NonNull
    public final DialogTaskNotifyBoyItemBinding itemFour;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final SvgaView svgaView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final BgTextView badgeText;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    /**
     * This constructor takes many parameters of the same type: three ConstraintLayouts, four item
     * bindings, four TextViews and two Views. Their order must match the field order exactly,
     * because the compiler cannot catch a swap among arguments of the same type.
     */
    public DialogTaskNotifyBoyBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ConstraintLayout contentLayout,
                                      @NonNull ConstraintLayout bottomLayout,
                                      @NonNull DialogTaskNotifyBoyItemBinding itemOne,
                                      @NonNull DialogTaskNotifyBoyItemBinding itemTwo,
                                      @NonNull DialogTaskNotifyBoyItemBinding itemThree,
                                      @NonNull DialogTaskNotifyBoyItemBinding itemFour,
                                      @NonNull ImageView imageOne,
                                      @NonNull ImageView imageTwo,
                                      @NonNull LinearLayout layoutOne,
                                      @NonNull LinearLayout layoutTwo,
                                      @NonNull SvgaView svgaView,
                                      @NonNull TextView textOne,
                                      @NonNull TextView textTwo,
                                      @NonNull TextView textThree,
                                      @NonNull TextView textFour,
                                      @NonNull BgTextView badgeText,
                                      @NonNull View viewOne,
                                      @NonNull View viewTwo) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        // The item bindings are stored as given. Their roots are expected to sit inside this
        // dialog's layout, but nothing here checks that.
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.svgaView = svgaView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.badgeText = badgeText;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The begin and end calls are paired, and the return value is the stored root layout.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyBinding");
        return root;
    }
}
