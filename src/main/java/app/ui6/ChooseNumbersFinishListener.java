/*
 * Click handler that finishes its ChooseNumbersActivity whenever it is clicked. It ignores which
 * view was clicked and keeps a strong reference to the activity.
 */
package app.ui6;

import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.calculate.prize.ChooseNumbersActivity;

public final class ChooseNumbersFinishListener implements View.OnClickListener {
    public final ChooseNumbersActivity activity;

    public ChooseNumbersFinishListener(ChooseNumbersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TraceLog.beginTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$1");
        activity.finish();
        TraceLog.endTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$1");
    }
}
