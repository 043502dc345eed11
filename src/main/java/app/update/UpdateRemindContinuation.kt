/*
 * Fetches an update-remind model once and, if the view model accepts its type, fills in localized
 * dialog texts and hands the model to the view model's remindData. A NetReqDsl gets request and
 * success blocks, and the rest of invoke drives it by hand: run the request, send the response to
 * success or error, and always call complete last with the entity and any caught errors.
 */
package app.update

import android.util.Log
import app.network2.ApiProvider
import app.update2.UpdateRemindApi
import app.util.NetReqDsl
import com.talbetix.func.updateapp.UpdateAppViewModel
import com.talbetix.func.updateapp.UpdateRemindModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.mars.xlog.Log as XLog
import kotlin.coroutines.cancellation.CancellationException

class UpdateRemindContinuation(private val viewModel: UpdateAppViewModel) {


     suspend operator fun invoke() {
          val netReq
                = NetReqDsl<UpdateRemindModel>().apply {
          request {
                    val service = ApiProvider.createService(UpdateRemindApi::class.java)
                    service.getUpdateRemind()
          }
          success {
               data: UpdateRemindModel? ->

               data?.let {
                    val type = it.type
                    // Only an accepted type sets needRemind and publishes data; any other type
                    // leaves the view model untouched.
                    if (viewModel.shouldRemind(type)) {
                         viewModel.needRemind = true
                         it.content = viewModel.getLocalizedText(it.contentText)
                         it.cancel = viewModel.getLocalizedText(it.cancelText)
                         it.confirm = viewModel.getLocalizedText(it.confirmText)
                         // Set after the three text fields are filled, so observers never see the
                         // unlocalized strings.
                         viewModel.remindData.setValue(it)
                    }
               }
               if (data == null) {
                    XLog.e("InAppUpdate", "强弱更新没有检查到需要更新的")
               }
          }
     }

          var requestError: Exception? = null
          val entity: ResponseEntity<UpdateRemindModel>? = try {
               netReq.request?.invoke()
          } catch (e: Exception) {
               // Rethrown so coroutine cancellation keeps propagating instead of being treated as
               // a failed request.
               if (e is CancellationException) throw e
               requestError = e
               Log.e("netReq", e.message ?: "")
               e.printStackTrace()
               null
          }

          var operationError: Exception? = null
          try {
               // A null entity means the request threw or returned null, and it goes to the final
               // branch with code -1.
               if (entity != null && entity.isSuccess()) {
                    netReq.success?.invoke(entity.body)
               } else if (entity != null) {
                    netReq.error(entity.code, entity.message ?: "", entity.body)
               } else {
                    // no response at all: report a generic network error
                    netReq.error(-1, ResourceHelper.getStr(R.string.network_error_code) ?: "", null)
               }
          } catch (e: Exception) {
               operationError = e
               Log.e("netOperation", e.message ?: "")
          } finally {
               try {
                    // Any of the three arguments may be null, for example entity and
                    // operationError after a request that threw.
                    netReq.complete?.invoke(entity, requestError, operationError)
               } catch (e: Exception) {
                    // failures of the completion callback are ignored
               }
          }
     }

}
