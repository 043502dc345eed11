// Stand-in for LabelsView (com.donkingliang.labels.LabelsView): labels as text views laid out in
// rows that wrap, each reporting a tap with its data and position.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    private final List<Object> labels = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;
    private int lineMargin;
    private int wordMargin;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads none of the XML attributes: text size, colours, backgrounds, padding and
     * margins come only from the fixed values here and the setters, while the real view takes them
     * from its declared attributes.
     */
    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        lineMargin = (int) (8 * density);
        wordMargin = (int) (8 * density);
    }

    public <T> void setLabels(List<T> list, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        if (list == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < list.size(); i++) {
            final T data = list.get(i);
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setPadding((int) (10 * density), (int) (5 * density), (int) (10 * density), (int) (5 * density));
            label.setText(provider != null ? provider.getLabelText(label, i, data) : String.valueOf(data));
            // A tap only reports to the listener; this stub keeps no selection state, while the
            // real view can also select labels according to its select type.
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, data, position);
                }
            });
            labels.add(data);
            addView(label);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) new ArrayList<>(labels);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    public void setLineMargin(int margin) {
        lineMargin = margin;
        requestLayout();
    }

    public void setWordMargin(int margin) {
        wordMargin = margin;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && bounded && lineWidth + wordMargin + w > maxWidth) {
                height += lineHeight + lineMargin;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        height += lineHeight;
        usedWidth = Math.max(usedWidth, lineWidth);
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /** A further label callback type that the app's merged callbacks implement; none of its calls is made here. */
    public interface u5d2 {
    }
}
