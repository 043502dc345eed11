/*
 * Observes a nullable string and hands each new value, with the fragment's hint text view, to
 * DensityUtils.setTextOrGone; the view is looked up from the binding on every change rather than
 * kept.
 */
package app.lazyinit

import androidx.lifecycle.Observer
import app.image.DensityUtils
import app.trace.TraceLog
import com.talbetix.soulu.login.fragment.EnterNumFragment

class ErrorTextObserver(val fragment: EnterNumFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        TraceLog.beginTrace("onViewCreated\$lambda\$23\$lambda\$21", "com/talbetix/soulu/login/fragment/EnterNumFragment")
        val view = fragment.binding.hintText
        DensityUtils.setTextOrGone(view, value)
        TraceLog.endTrace("onViewCreated\$lambda\$23\$lambda\$21", "com/talbetix/soulu/login/fragment/EnterNumFragment")
    }
}
