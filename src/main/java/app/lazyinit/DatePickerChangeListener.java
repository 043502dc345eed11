/*
 * Listener that calls updateLimits on the bottom sheet each time the attached picker's value
 * changes, so the sheet's limits are recomputed. The old and new values are ignored.
 */
package app.lazyinit;

import android.widget.NumberPicker;

import com.talbetix.soulu.login.fragment.DatePickerBottomSheet;

import app.trace.TraceLog;

public final class DatePickerChangeListener implements NumberPicker.OnValueChangeListener {
    /**
     * Sheet whose limits are refreshed; held for the listener's whole lifetime.
     */
    public final DatePickerBottomSheet sheet;

    public DatePickerChangeListener(DatePickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        TraceLog.beginTrace("onViewCreated$lambda$0", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet");
        this.sheet.updateLimits();
        TraceLog.endTrace("onViewCreated$lambda$0", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet");
    }
}
