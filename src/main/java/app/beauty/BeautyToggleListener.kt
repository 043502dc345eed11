package app.beauty

import android.view.View
import android.widget.CompoundButton
import app.trace.TraceLog
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.app.debug.BeautyTestFragment

class BeautyToggleListener(@JvmField val fragment: BeautyTestFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.binding.sliderGroup.visibility = if (isChecked) View.VISIBLE else View.GONE
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }
}
