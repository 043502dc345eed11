package listeners

import androidx.lifecycle.Observer
import com.talbetix.soulu.login.act.SetProfileActivity
import java.util.Date

/**
 * The observers of the profile form (SetProfileActivity), chosen by [kind]: 0 shows the birthday,
 * 1 the submit button's loading state, 2 the agreement's checked state, 3 whether submit is enabled.
 */
class IndexedObserver(private val activity: SetProfileActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = activity.binding
        when (kind) {
            0 -> (value as Date?)?.let { binding.titleText.text = activity.dateFormat.format(it) }
            1 -> binding.submitButton.setLoading(value == true)
            2 -> binding.infoText.isSelected = value == true
            else -> binding.submitButton.isEnabled = value == true
        }
    }
}
