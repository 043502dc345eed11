/*
 * Builds a LayoutSeatTagBinding by inflating the seat tag layout against the given tag view. Each
 * invoke inflates a new view and returns a new binding.
 */
package app.ui.callback

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.talbetix.func.lantaren.databinding.LayoutSeatTagBinding
import com.talbetix.func.lantaren.widget.SeatHeadTagView
import com.talbetix.soulu.R

class SeatTagBindingFactory(
    val context: Context,
    val tagView: SeatHeadTagView
) : () -> LayoutSeatTagBinding {

    override fun invoke(): LayoutSeatTagBinding {
        val viewInflater = LayoutInflater.from(context)
        // Passing tagView as the parent with attachToRoot false applies its layout params without
        // adding the view to it.
        val root = viewInflater.inflate(R.layout.layout_seat_tag, tagView, false)
        // If seat_tag_content is absent, the call fails with the missing resource's name rather
        // than returning a partial binding.
        val findChildViewById = ViewBindings.findChildViewById<TextView>(root, R.id.seat_tag_content)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.seat_tag_content)
            )
        // The cast requires the layout's root to be a RelativeLayout; any other root throws
        // ClassCastException.
        return LayoutSeatTagBinding(root as RelativeLayout, findChildViewById)
    }
}
