/*
 * Handles the date chosen in a DatePickerDialog. It keeps only the year and month, turns the 15th
 * of that month into epoch seconds stored in fragment.mateId, and shows a "YYYY-MM" label. It then
 * starts MateDataLoader in the fragment's lifecycleScope, with nested TraceLog begin/end pairs
 * around each step.
 */
package mate.voice

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.lifecycle.lifecycleScope
import app.trace.TraceLog
import com.talbetix.soulu.user.ui.mate.MateDataFragment
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlinx.coroutines.launch

class DateSetListener(val fragment: MateDataFragment) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        TraceLog.beginTrace(
            "datePicker\$lambda\$4\$lambda\$3",
            "com/talbetix/soulu/user/ui/mate/MateDataFragment"
        )
        val cal = GregorianCalendar(year, month, dayOfMonth)
        TraceLog.beginTrace("initDefDate", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
        val mYear = cal[Calendar.YEAR]
        // Calendar months count from 0, so this yields 1 to 12 for the label.
        val mMonth = cal[Calendar.MONTH] + 1
        TraceLog.beginTrace("date_to_utc", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
        val temp = Calendar.getInstance()
        // Sets local 00:00:00 on the 15th; milliseconds from getInstance stay and are cut by the
        // later division by 1000.
        temp[mYear, mMonth - 1, 15, 0, 0] = 0
        TraceLog.beginTrace("getGmtTimeZone", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
        // The offset is in whole hours, because integer division drops any fraction, so +5:30
        // becomes 5.
        val offset = (TimeZone.getDefault()
            .getOffset(System.currentTimeMillis()) / (1000 * 60 * 60)).toLong()
        TraceLog.endTrace("getGmtTimeZone", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
        // Adding the offset shifts local midnight to midnight UTC: in UTC+8, local midnight is
        // 16:00 UTC on the 14th, and adding 8 × 3600 gives 00:00 UTC on the 15th.
        val millis = temp.timeInMillis / 1000 + offset * 3600
        TraceLog.endTrace("date_to_utc", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
        fragment.mateId = millis
        val monthText: String =
            if (mMonth <= 9) "0$mMonth" else mMonth.toString()
        fragment.filterText = "$mYear-$monthText"
        TraceLog.beginTrace("getData", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
        // The load runs asynchronously, so the label below is set before the report arrives.
        fragment.lifecycleScope.launch {
            MateDataLoader(fragment).load()
        }
        TraceLog.endTrace("getData", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
        fragment.binding.gradientTextView.text = fragment.filterText
        TraceLog.endTrace("initDefDate", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
        TraceLog.endTrace(
            "datePicker\$lambda\$4\$lambda\$3",
            "com/talbetix/soulu/user/ui/mate/MateDataFragment"
        )
    }
}
