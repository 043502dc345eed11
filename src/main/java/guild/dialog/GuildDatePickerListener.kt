/*
 * Takes the date picked in a DatePickerDialog and passes it to the guild view model as a Date.
 */
package guild.dialog

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.talbetix.func.gonghui.ui.GuildMainFragment
import java.util.GregorianCalendar

class GuildDatePickerListener(
    private val fragment: GuildMainFragment,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        datePicker: DatePicker?,
        year: Int,
        month: Int,
        day: Int,
    ) {
        // DatePicker and GregorianCalendar both count months from 0 for January, so month goes
        // through unchanged, and the Date is midnight local time.
        fragment.viewModel.selectDate(
            GregorianCalendar(year, month, day).time,
        )
    }
}
