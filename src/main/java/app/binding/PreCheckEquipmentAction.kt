package app.binding

import android.util.Log
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.common.data.EquipmentCheckRes
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.mall.dialog.MallProductViewModel
import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.trace.TraceLog
import app.util.ToastHelper

/**
 * Asks the server whether [equipment] can be used and hands the check result
 * and its description to [callback].
 */
class PreCheckEquipmentAction(
    private val equipment: Equipment?,
    private val viewModel: MallProductViewModel,
    private val callback: MallConfirmHandler,
) {
    suspend fun preCheck() {
        TraceLog.beginTrace(
            "invokeSuspend",
            "com/talbetix/soulu/mall/dialog/MallProductViewModel\$preCheckEquipment\$1"
        )
        try {
            val api = TtRetrofitUtils.createService(UserApi::class.java)
            val entity: ResponseEntity<*> = api.checkEquipmentUse(equipment?.equipmentId)
            if (entity.isSuccess) {
                val result = entity.body as EquipmentCheckRes?
                val checkResult = result?.checkResult ?: 0
                viewModel.checkEquipmentLiveData.value = false
                callback.invoke(checkResult, result?.desc)
            } else {
                ToastHelper.showError(entity.message)
            }
        } catch (e: Exception) {
            Log.e(viewModel.TAG, e.toString())
        } finally {
            viewModel.checkEquipmentLiveData.postValue(false)
            TraceLog.endTrace(
                "invokeSuspend",
                "com/talbetix/soulu/mall/dialog/MallProductViewModel\$preCheckEquipment\$1"
            )
        }
    }
}
