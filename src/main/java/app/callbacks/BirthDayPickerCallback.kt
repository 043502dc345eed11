/*
 * Stores the picked date as the register view model's birthday, then rechecks whether the form can
 * go on.
 */
package app.callbacks

import com.talbetix.soulu.login.act.RegisterInformationActivity
import java.util.GregorianCalendar

// 生日选择器回调
class BirthDayPickerCallback(
    private val activity: RegisterInformationActivity
) : (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int, day: Int) {
        // Calendar months start at zero, so a picked month of 3 becomes 2.
        val tmp = GregorianCalendar(year, month - 1, day)
        val viewModel = activity.viewModel
        viewModel.birthDay.value = tmp.time
        viewModel.checkEnabled()
    }
}
