package androidx.media3.ui

import android.view.View
import app.bus.UIBusServiceImpl
import app.guild.model.HostInfo
import app.util.LanguageHelper

/** Click listeners of the app's code, chosen by [kind]. */
class u5d2(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> {
                // A guild host row's action: opens the host's link through the UI bus. A row
                // without an item or a link does nothing.
                val link = (target as HostInfo?)?.link
                if (!link.isNullOrEmpty()) {
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, link)
                }
            }
        }
    }
}
