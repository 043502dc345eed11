/*
 * Each instance wraps one of three object factories behind a single callable, picked by the branch
 * number, with its two captured arguments cast back to their types. Branch 0 announces an
 * equipment change and closes the mall dialog, branch 1 builds a billing client for the pay API,
 * and any other branch inflates and binds the room tag layout. The casts assume the arguments
 * match the branch.
 */
package app.binding

import android.app.Application
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.talbetix.pay.GooglePayApi
import android.view.LayoutInflater
import com.talbetix.func.lantaren.databinding.RoomTagViewBinding
import com.talbetix.func.lantaren.widget.RoomTagView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.mall.dialog.MallProductDialog
import app.event5.EquipmentChangeEvent
import app.image.EventBus2
import app.trace.TraceLog

// The branch picks which of the captured factories runs.
class FactoryDispatcher(
    private val branch: Int,
    private val firstArg: Any,
    private val secondArg: Any,
) : () -> Any {
    override fun invoke(): Any = when (branch) {
        0 -> run {
            val equipment = firstArg as Equipment
            val dialog = secondArg as MallProductDialog
            TraceLog.begin("showConfirmDialog\$lambda\$22", "com/talbetix/soulu/mall/dialog/MallProductDialog")
            // The change is posted before the dismiss, so listeners hear of it while the dialog is
            // still attached.
            EventBus2.Holder.instance.post(EquipmentChangeEvent(equipment))
            dialog.dismissAllowingStateLoss()
            TraceLog.end("showConfirmDialog\$lambda\$22", "com/talbetix/soulu/mall/dialog/MallProductDialog")
            Unit
        }
        1 -> run {
            val context = firstArg as Application
            val listener = secondArg as GooglePayApi
            // The billing client for the pay API, with its purchases-updated listener and pending
            // purchases enabled (the library's builder, through its public API).
            BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases()
                .build()
        }
        else -> run {
            val parent = firstArg as Context
            val root = secondArg as RoomTagView
            // The tag view is passed as the parent only so the layout's params resolve;
            // attachToRoot is false, so the caller must add the bound root itself.
            LayoutInflater.from(parent)
                .inflate(R.layout.room_tag_view, root, false)
                .let { root -> RoomTagViewBinding.bind(root) }
        }
    }
}
