/*
 * Handles the buy or use button of the mall product dialog and wraps the whole click in a trace
 * begin and end pair. Clicks that come too quickly are dropped. A purchase detail, when present,
 * is reported and shown in a purchase sheet, and the dialog is then closed. Equipment, when
 * present, is either toggled through the view model or, for position type 18, handled by its
 * special item code. The two parts are independent, so both run when both values are set.
 */
package app.binding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.bus.UIBusServiceImpl
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.mall.dialog.MallProductDialog
import com.talbetix.soulu.mall.fragment.PurchaseDialogFragment
import kotlinx.coroutines.launch
import app.event5.SpeakerEvent
import app.image.EventBus2
import app.trace.TraceLog
import util.TimeUtils
import app.util.ExperimentEventHandler
import app.util.LanguageHelper

class BuyClickListener(
    private val details: MallDetails?,
    private val equipment: Equipment?,
    private val dialog: MallProductDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        TraceLog.begin("initView\$lambda\$21\$lambda\$12", "com/talbetix/soulu/mall/dialog/MallProductDialog")
        // The trace is closed before this early return so that begin and end stay paired.
        if (TimeUtils.isClickTooFast()) {
            TraceLog.end("initView\$lambda\$21\$lambda\$12", "com/talbetix/soulu/mall/dialog/MallProductDialog")
            return
        }
        details?.let { url ->
            ExperimentEventHandler.newReport("buy")
                .itemId(url.purchaseId)
                .refer(dialog.refer)
                .send()
            // Any exception while building or showing the sheet is dropped, so the dismiss below
            // still runs; without an activity no sheet is shown.
            try {
                dialog.activity?.let {
                    TraceLog.begin("newInstance", "com/talbetix/soulu/mall/fragment/PurchaseDialogFragment\$Companion")
                    val fragment = PurchaseDialogFragment()
                    val bundle = Bundle()
                    // The purchase details travel to the sheet in its arguments bundle under the
                    // "ARG_URL" key.
                    bundle.putParcelable("ARG_URL", url)
                    fragment.arguments = bundle
                    TraceLog.end("newInstance", "com/talbetix/soulu/mall/fragment/PurchaseDialogFragment\$Companion")
                    fragment.show(it.supportFragmentManager, "PurchaseDialogFragment")
                }
            } catch (e: Exception) {
            }
            dialog.dismissAllowingStateLoss()
        }
        equipment?.let { equip ->
            if (equip.equipmentPositionType != 18) {
                // Requests the opposite of the current equipped state, and ActionDispatcher branch
                // 0 is the callback that posts the change and closes the dialog.
                dialog.viewModel.toggleEquipment(equip, !equip.isEquipped, ActionDispatcher(0, equip, dialog))
            } else {
                val sp = equip.specialItem
                // Special item 1 sends the user to the home tab, posts a speaker event and reports
                // the use.
                if (sp != null && sp == 1) {
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, "soulu://soulu/app/main?bottomIndex=home")
                    EventBus2.Holder.instance.post(SpeakerEvent())
                    ReportBuilder().eventName("consume_democard_popup_click")
                        .itemId(equip.equipmentId).extra("Media_backpack")
                        .extra2("make_media").send()
                } else if (sp != null && sp == 2) {
                    ExperimentEventHandler.newReport("consume_democard_popup_click")
                        .itemId(equip.equipmentId)
                        .extra("Noble")
                        .extra2("use")
                        .send()
                    val model = dialog.viewModel
                    val handler = MallConfirmHandler(dialog, equip)
                    TraceLog.begin("preCheckEquipment", "com/talbetix/soulu/mall/dialog/MallProductViewModel")
                    // Skips the check while one is already running.
                    val preChecking = model.checkEquipmentLiveData
                    // The check is skipped while the flag is true, and the flag is set before the
                    // coroutine starts, so a second tap arriving in the meantime cannot launch a
                    // second check.
                    if (preChecking.value == true) {
                        TraceLog.end("preCheckEquipment", "com/talbetix/soulu/mall/dialog/MallProductViewModel")
                    } else {
                        preChecking.value = true
                        // The check runs in the view model's scope, so it is cancelled when the
                        // view model is cleared and is not tied to the dialog.
                        model.viewModelScope.launch { PreCheckEquipmentAction(equip, model, handler).preCheck() }
                        TraceLog.end("preCheckEquipment", "com/talbetix/soulu/mall/dialog/MallProductViewModel")
                    }
                } else if (sp != null && sp == 3 || sp != null && sp == 4 || sp != null && sp == 5) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
        TraceLog.end("initView\$lambda\$21\$lambda\$12", "com/talbetix/soulu/mall/dialog/MallProductDialog")
    }
}
