/*
 * Forwards a click on an apply user row to the optional item listener, along with the bound
 * position and info.
 */
package guild.apply

import android.view.View
import app.util.EventDispatcher
import app.widget.rv.OnItemClickListener
import com.talbetix.func.gonghui.data.ApplyUserInfo

class ApplyUserClickListener(
    private val listener: OnItemClickListener?, private val position: Int, private val info: ApplyUserInfo
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Clicks that EventDispatcher flags as too fast are dropped.
        if (!EventDispatcher.isClickTooFastWithin(1000L)) {
            listener?.onItemClick(v, position, info)
        }
    }
}
