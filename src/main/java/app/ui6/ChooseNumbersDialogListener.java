/*
 * Click handler that calls Activity.showDialog with id 1 on its ChooseNumbersActivity on every
 * click; the clicked view is ignored.
 */
package app.ui6;

import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.calculate.prize.ChooseNumbersActivity;

public final class ChooseNumbersDialogListener implements View.OnClickListener {
    public final ChooseNumbersActivity activity;

    public ChooseNumbersDialogListener(ChooseNumbersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TraceLog.beginTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$2");
        activity.showDialog(1);
        TraceLog.endTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$2");
    }
}
