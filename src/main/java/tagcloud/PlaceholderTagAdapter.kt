/*
 * Reports zero items and a null item for every position. getView throws
 * UnsupportedOperationException, so this adapter only suits places where no view is requested.
 */
package tagcloud

import android.content.Context
import android.view.View
import android.view.ViewGroup

class PlaceholderTagAdapter : TagCloudAdapter() {

    override fun getCount(): Int {
        return 0
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getView(parent: ViewGroup, position: Int, context: Context): View {
        throw UnsupportedOperationException("NOP")
    }


}
