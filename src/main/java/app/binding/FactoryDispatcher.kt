package app.binding

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import com.talbetix.func.lantaren.databinding.RoomTagViewBinding
import com.talbetix.func.lantaren.widget.RoomTagView
import com.talbetix.pay.GooglePayApi
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.mall.dialog.MallProductDialog
import app.event5.EquipmentChangeEvent
import app.image.EventBus2
import support.ResourceHelper
import app.trace.TraceLog
import billing.u5d1_2
import billing.u5d2
import billing.u60b_2

// The branch picks which of the captured factories runs.
class FactoryDispatcher(
    private val branch: Int,
    private val firstArg: Any,
    private val secondArg: Any,
) : () -> Any {
    /**
     * Branches 0 and 2 return Unit and a view binding. Branch 1 returns the newly built billing
     * client.
     */
    override fun invoke(): Any = when (branch) {
        0 -> run {
            val equipment = firstArg as Equipment
            val dialog = secondArg as MallProductDialog
            TraceLog.begin("showConfirmDialog\$lambda\$22", "com/talbetix/soulu/mall/dialog/MallProductDialog")
            EventBus2.Holder.instance.post(EquipmentChangeEvent(equipment))
            dialog.dismissAllowingStateLoss()
            TraceLog.end("showConfirmDialog\$lambda\$22", "com/talbetix/soulu/mall/dialog/MallProductDialog")
            Unit
        }
        1 -> run {
            val context = firstArg as Application
            val listener = secondArg as GooglePayApi
            // Fills the billing builder and creates the client from its state.
            val builder = u5d1_2.u5d0_2(context)
            builder.ג = listener
            builder.א = ResourceHelper()
            // The listener and the resource helper were set just above, so these checks cannot
            // throw here. They keep the builder's required-field rules next to its use.
            if (builder.ג == null) {
                throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            }
            if (builder.א == null) {
                throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
            }
            val client: u5d2
            // This is always true after the check above, so the client is always built with the
            // updates listener.
            if (builder.ג != null) {
                val params = builder.א
                val updatesListener = builder.ג
                // The builder's flag picks which client class is created. Both receive the same
                // params, context and builder.
                client = if (builder.א()) u60b_2(params, context, updatesListener, builder)
                else u5d2(params, context, updatesListener, builder)
            } else {
                val params = builder.א
                client = if (builder.א()) u60b_2(params, context, builder)
                else u5d2(params, context, builder)
            }
            client
        }
        else -> run {
            val parent = firstArg as Context
            val root = secondArg as RoomTagView
            // The view is inflated into the root's layout params without being attached
            // (attachToRoot = false), so the caller must add it.
            LayoutInflater.from(parent)
                .inflate(R.layout.room_tag_view, root, false)
                .let { root -> RoomTagViewBinding.bind(root) }
        }
    }
}
