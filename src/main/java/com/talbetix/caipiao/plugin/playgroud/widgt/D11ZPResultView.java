/*
 * Inflates the play_ground_show_result layout into a vertical LinearLayout and exposes its result
 * views as public fields for callers to fill in. The prize section and the waiting-prize section
 * both start hidden, so nothing of a result shows until a caller makes one of them visible.
 */
package com.talbetix.caipiao.plugin.playgroud.widgt;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbetix.soulu.R;

public class D11ZPResultView extends LinearLayout {

    public LinearLayout waitPrizeLayout;
    public LinearLayout prizeLayout;

    public TextView periodView;
    public TextView resultNumView;
    public TextView resultTypeView;
    public TextView resultTimeView;//转珠结果时间。

    public D11ZPResultView(final Context context) {
        super(context);
        setOrientation(VERTICAL);

        // The layout is inflated without a parent and then added as the only child, so the
        // findViewById calls below search the inflated tree.
        addView(View.inflate(getContext(), R.layout.play_ground_show_result, null), new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        prizeLayout = (LinearLayout) findViewById(R.id.linear_prize);
        waitPrizeLayout = (LinearLayout) findViewById(R.id.linear_wait_prize);

        periodView = (TextView) findViewById(R.id.result_period);
        resultNumView = (TextView) findViewById(R.id.result_num);
        resultTypeView = (TextView) findViewById(R.id.result_type);
        TextView resultPeriodView = (TextView) findViewById(R.id.wait_prize_period);
        resultTimeView = (TextView) findViewById(R.id.result_time);

        prizeLayout.setVisibility(View.GONE);
        waitPrizeLayout.setVisibility(View.GONE);
    }

    public TextView getResultNumView() {
        return resultNumView;
    }
}
