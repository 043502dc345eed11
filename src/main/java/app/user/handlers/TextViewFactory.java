/*
 * Supplies the child views of a ViewSwitcher in a settings view: each call builds a new
 * single-line TextView with identical styling.
 */
package app.user.handlers;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.MeSettingView;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final MeSettingView settingView;

    public TextViewFactory(MeSettingView meSettingView) {
        this.settingView = meSettingView;
    }

    public final View makeView() {
        TraceLog.beginTrace("init$lambda$2", "com/talbetix/soulu/user/ui/MeSettingView");
        TextView textView = new TextView(this.settingView.getContext());
        // -1 by -1 is MATCH_PARENT in both directions, so the text fills the switcher's frame.
        textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        textView.setTextSize(16.0f);
        textView.setTextColor(Color.parseColor("#911EEC"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // 6 is TEXT_ALIGNMENT_VIEW_END; with one line and end ellipsizing, long text is cut off
        // with an ellipsis at its end.
        textView.setTextAlignment(6);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        TraceLog.endTrace("init$lambda$2", "com/talbetix/soulu/user/ui/MeSettingView");
        return textView;
    }
}
