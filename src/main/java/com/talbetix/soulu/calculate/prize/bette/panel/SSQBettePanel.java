/*
 * Builds the red and blue ball rows of a bet panel. render resets the bet info and chooses per-row
 * drawables and text colours. When hasSelection is set, each row is inflated with a random button
 * and appended to the container. Each row's BetteView then receives its style, colour, drawable,
 * the chosen balls and total count read from betInfo, and an activity ItemHolder carrying the row
 * index.
 */
package com.talbetix.soulu.calculate.prize.bette.panel;

import android.content.res.ColorStateList;
import android.view.View;

import app.trace.TraceLog;
import com.talbetix.soulu.R;
import com.talbetix.soulu.calculate.prize.ChooseNumbersActivity;
import ui.panel.BaseBettePanel;

import java.util.ArrayList;

public final class SSQBettePanel extends BaseBettePanel {
    public SSQBettePanel(ChooseNumbersActivity activity, String key) {
        super(activity, key);
    }

    @Override
    public final void render() {
        TraceLog.beginTrace("fillMyBettePanel", "com/talbetix/soulu/calculate/prize/bette/panel/SSQBettePanel");
        this.columnCount = 1;
        this.betInfo.reset();
        this.numbers = new int[]{R.drawable.btn_ball_red, R.drawable.btn_ball_blue};
        this.textColors = new ColorStateList[]{this.activity.getResources().getColorStateList(R.color.choosable_red_ball_text_color), this.activity.getResources().getColorStateList(R.color.choosable_blue_ball_text_color)};
        // Row i indexes the two-entry numbers and textColors arrays, so itemCount must stay at two
        // or fewer.
        for (int i = 0; i < this.itemCount; i++) {
            if (this.hasSelection) {
                // Inflating with no parent leaves the row's root layout parameters unapplied, so
                // addView gives it the container's default parameters.
                this.itemViews[i] = this.inflater.inflate(R.layout.bette_item_with_random_button, null);
                this.itemContainer.addView(this.itemViews[i]);
                // Hides the divider on the final row only.
                if (i == this.itemCount - 1) {
                    View divider = this.itemViews[i].findViewById(R.id.split);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
            }
            BetteView betteView = (BetteView) this.itemViews[i].findViewById(R.id.choose_panel);
            // With key "ssq", betInfo is reset again for every row. This happens just before that
            // row reads its chosen balls and total count, on top of the reset at the start of
            // render.
            if ("ssq".equals(this.key)) {
                this.betInfo.reset();
            }
            TraceLog.beginTrace("showMiss", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
            TraceLog.beginTrace("showMiss", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
            if (betteView != null) {
                betteView.setShowOmit(false);
            }
            TraceLog.endTrace("showMiss", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
            TraceLog.endTrace("showMiss", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
            // columnCount is fixed at 1 above, so all rows share one ball style.
            betteView.setBallStyle(this.columnCount);
            betteView.setTextColor(this.textColors[i]);
            betteView.setBallResId(this.numbers[i]);
            ArrayList<Integer> chosenNumbers = this.betInfo.getChosenBalls(i);
            betteView.setChosenResult(this.betInfo.getTotalBallCount(i), chosenNumbers);
            betteView.setOnChosenChangedListener(this.activity.new ItemHolder(i));
        }
        TraceLog.beginTrace("saveShowMissNumber", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
        TraceLog.endTrace("saveShowMissNumber", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
        TraceLog.endTrace("fillMyBettePanel", "com/talbetix/soulu/calculate/prize/bette/panel/SSQBettePanel");
    }
}
