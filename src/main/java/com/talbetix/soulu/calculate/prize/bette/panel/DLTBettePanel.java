/*
 * Fills the ball-choosing rows of a bet panel, red first and blue second. render resets the bet
 * info and picks each row's ball drawable and text colour. Then, for each row, it inflates a row
 * with a random button into the container when hasSelection is set. It also configures that row's
 * BetteView with its style, colour, drawable, the row's chosen balls and total count from betInfo,
 * and a listener built from the activity and the row index.
 */
package com.talbetix.soulu.calculate.prize.bette.panel;

import android.content.res.ColorStateList;
import android.view.View;

import app.trace.TraceLog;
import com.talbetix.soulu.R;
import com.talbetix.soulu.calculate.prize.ChooseNumbersActivity;
import ui.panel.BaseBettePanel;

import java.util.ArrayList;

public final class DLTBettePanel extends BaseBettePanel {
    public DLTBettePanel(ChooseNumbersActivity activity, String key) {
        super(activity, key);
    }

    @Override
    public final void render() {
        TraceLog.beginTrace("fillMyBettePanel", "com/talbetix/soulu/calculate/prize/bette/panel/DLTBettePanel");
        this.columnCount = 1;
        // Runs before any row calls getChosenBalls, so every row is filled from the state reset
        // leaves rather than from an earlier render.
        this.betInfo.reset();
        // Row i reads numbers[i] and textColors[i], so the red-then-blue order must match in both
        // arrays and itemCount must not exceed their two entries.
        this.numbers = new int[]{R.drawable.btn_ball_red, R.drawable.btn_ball_blue};
        this.textColors = new ColorStateList[]{this.activity.getResources().getColorStateList(R.color.choosable_red_ball_text_color), this.activity.getResources().getColorStateList(R.color.choosable_blue_ball_text_color)};
        for (int i = 0; i < this.itemCount; i++) {
            if (this.hasSelection) {
                // With hasSelection false nothing is inflated here, so itemViews must already hold
                // a view for every row before the findViewById call below.
                this.itemViews[i] = this.inflater.inflate(R.layout.bette_item_with_random_button, null);
                this.itemContainer.addView(this.itemViews[i]);
                // The last row hides its split divider, so the divider only
                // separates rows.
                if (i == this.itemCount - 1) {
                    View divider = this.itemViews[i].findViewById(R.id.split);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
            }
            BetteView betteView = (BetteView) this.itemViews[i].findViewById(R.id.choose_panel);
            TraceLog.beginTrace("showMiss", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
            TraceLog.beginTrace("showMiss", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
            if (betteView != null) {
                betteView.setShowOmit(false);
            }
            TraceLog.endTrace("showMiss", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
            TraceLog.endTrace("showMiss", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
            // columnCount was set to 1 at the top of render, so every row gets the same ball
            // style.
            betteView.setBallStyle(this.columnCount);
            betteView.setTextColor(this.textColors[i]);
            betteView.setBallResId(this.numbers[i]);
            ArrayList<Integer> chosenNumbers = this.betInfo.getChosenBalls(i);
            betteView.setChosenResult(this.betInfo.getTotalBallCount(i), chosenNumbers);
            betteView.setOnChosenChangedListener(this.activity.new ItemHolder(i));
        }
        TraceLog.beginTrace("saveShowMissNumber", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
        TraceLog.endTrace("saveShowMissNumber", "com/talbetix/soulu/calculate/prize/bette/panel/BaseBettePanel");
        TraceLog.endTrace("fillMyBettePanel", "com/talbetix/soulu/calculate/prize/bette/panel/DLTBettePanel");
    }
}
