/*
 * Handles a click on one list row, removing that row first when the list is long enough, then
 * passes the click on.
 */
package app.valrilor.auth

import android.view.View
import com.talbetix.func.lantaren.ui.popwidget.valrilor.CustomizeDelegate
import app.pagestate.ClickHandler

class CustomizeItemClickListener(
    val holder: CustomizeDelegate.CustomizeViewHolder,
    val position: Int,
    val listener: ClickHandler?,
    val data: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Lists of three or fewer items keep their rows. With four items, the row at position is
        // removed and every row is redrawn.
        if (holder.adapter.dataList.size > 3) {
            holder.adapter.dataList.removeAt(position)
            holder.adapter.notifyDataSetChanged()
        }
        listener?.onBindView(view!!, data)
    }
}
