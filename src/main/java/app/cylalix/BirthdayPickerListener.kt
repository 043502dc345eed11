/*
 * Turns the date chosen in a DatePickerDialog into a Date and passes it to the activity's view
 * model through saveBirthDay.
 */
package app.cylalix

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.trace.TraceLog
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import java.util.GregorianCalendar

class BirthdayPickerListener(
    private val activity: ProfileEditActivity
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        TraceLog.beginTrace("datePicker\$lambda\$18", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
        // GregorianCalendar takes a zero-based month, just as the picker gives it, so 0 means
        // January; the time is midnight in the default time zone.
        val date = GregorianCalendar(year, month, dayOfMonth).time
        activity.viewModel.saveBirthDay(date)
        TraceLog.endTrace("datePicker\$lambda\$18", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
    }
}
