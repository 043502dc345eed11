/*
 * Sets up the empty state for a filtered list: it shows the loadsir_filter_empty layout, and
 * tapping its tv_filter view opens the FILTER_ME route.
 */
package app.emptystate

import android.content.Context
import android.view.View
import com.talbetix.soulu.R
import com.kingja.loadsir.callback.Callback

class FilterEmptyCallback : Callback() {

    override fun onCreateView() = R.layout.loadsir_filter_empty

    override fun onAttach(context: Context, view: View) {
        super.onAttach(context, view)
        // 添加点击事件
        view.findViewById<View>(R.id.tv_filter).setOnClickListener { context.openRouter(RouterPath.FILTER_ME) }
    }
}
