/*
 * Supplies each TextView that the holder's ViewSwitcher switches between. Each one is a
 * single-line, 12sp grey label, created with the switcher's context and ellipsized at the end when
 * too long.
 */
package app.wallet.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.talbetix.wallet.adapter.WeekPayHeaderAdapter;

public final class WeekPayTextViewFactory implements ViewSwitcher.ViewFactory {
    public final WeekPayHeaderAdapter.ViewHolder holder;

    public WeekPayTextViewFactory(WeekPayHeaderAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final View makeView() {
        TextView textView = new TextView(this.holder.getBinding().switcher.getContext());
        // -1 is MATCH_PARENT for both width and height, so the label fills the switcher.
        textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        textView.setTextSize(12.0f);
        textView.setTextColor(Color.parseColor("#999999"));
        // 16 is Gravity.CENTER_VERTICAL.
        textView.setGravity(16);
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, so text starts at the layout-direction start edge.
        textView.setTextAlignment(5);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }
}
