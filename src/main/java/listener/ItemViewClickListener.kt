package listener

import android.view.View

/** Click on an item view of a list, with the item's data. */
interface ItemViewClickListener {
    fun onItemClick(view: View?, data: Any?)
}
