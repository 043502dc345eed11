package app.clicks

import android.view.View
import app.game.model.GameInfo2
import app.ui.click.DispatchingLambda
import com.talbetix.game.adapter.GameCenterListAdapter

// Shared click listener of list items; [selector] picks the list, [receiver] is its holder.
class ClickHandler(
    val selector: Int,
    val receiver: Any,
    val argument: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                // The holder is read at click time, so a rebound holder hands on its current game.
                val holder = receiver as GameCenterListAdapter.ViewHolder
                val onClick = argument as DispatchingLambda
                (holder.item as? GameInfo2)?.let { onClick.invoke(it) }
            }
        }
    }
}
