/*
 * Turns the date chosen in a date picker dialog into a Date and stores it in the activity's view
 * model birthDay, with trace entry and exit calls around the work.
 */
package app.callbacks

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.trace.TraceLog
import com.talbetix.soulu.login.act.InformationActivity
import java.util.GregorianCalendar

class BirthDayPickerListener(
    val activity: InformationActivity
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        TraceLog.methodIn("datePicker\$lambda\$13", "com/talbetix/soulu/login/act/InformationActivity")
        // The picker's month is zero-based, as GregorianCalendar expects, so it passes through
        // unchanged: month 0 is January, and the time is local midnight.
        val cal = GregorianCalendar(year, month, dayOfMonth)
        val dateOfBirth = cal.time

        activity.viewModel.birthDay.value = dateOfBirth
        TraceLog.methodOut("datePicker\$lambda\$13", "com/talbetix/soulu/login/act/InformationActivity")
    }
}
