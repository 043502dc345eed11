package dispatch

import android.view.View
import app.BaseApplication
import com.talbetix.soulu.common.lanriria.LanriRiaData

/** A tap on a view that shows [data]; [kind] picks what the tap does. */
class DataClickListener(private val data: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            21 -> {
                // The guidance task's button opens the task's link through the app router.
                val task = data as LanriRiaData
                if (!task.jumpUrl.isNullOrEmpty()) BaseApplication.AppHolder.fetchUIBus().dispatch(null, task.jumpUrl)
            }
        }
    }
}
