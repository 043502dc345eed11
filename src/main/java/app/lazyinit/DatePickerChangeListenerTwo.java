/*
 * Listener that recomputes the bottom sheet's limits through updateLimits on each value change of
 * the attached picker. The old and new values passed in are not used.
 */
package app.lazyinit;

import android.widget.NumberPicker;

import com.talbetix.soulu.login.fragment.DatePickerBottomSheet;

import app.trace.TraceLog;

public final class DatePickerChangeListenerTwo implements NumberPicker.OnValueChangeListener {
    /**
     * Sheet whose limits are refreshed; held for the listener's whole lifetime.
     */
    public final DatePickerBottomSheet sheet;

    public DatePickerChangeListenerTwo(DatePickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        TraceLog.beginTrace("onViewCreated$lambda$1", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet");
        this.sheet.updateLimits();
        TraceLog.endTrace("onViewCreated$lambda$1", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet");
    }
}
