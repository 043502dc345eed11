/*
 * Sets up an empty state that shows the ngame_load_empty layout, where tapping the tv_add_friend
 * view opens the USER_SEARCH route through openRouter.
 */
package app.emptystate

import android.content.Context
import android.view.View
import com.talbetix.soulu.R
import com.kingja.loadsir.callback.Callback

class SailEmptyCallback : Callback() {

    override fun onCreateView() = R.layout.ngame_load_empty

    override fun onAttach(context: Context, view: View) {
        super.onAttach(context, view)
        // 添加点击事件
        view.findViewById<View>(R.id.tv_add_friend).setOnClickListener { context.openRouter(RouterPath.USER_SEARCH) }
    }
}
