/*
 * Requests call records from MateApi. It passes the argument's id when the argument is a
 * MateHisModel, and null for any other value, including null.
 */
package mate.voice

import app.network2.ApiProvider
import app.photo.api.MateApi
import app.user.model.MateHisModel
import com.talbetix.soulu.common.data.ResponseEntity

class MateHisLoadDataSubContinuation(val argument: Any?) {
    suspend operator fun invoke(): ResponseEntity<*>? {
        return ApiProvider.createService(MateApi::class.java)
            .getCallRecords(if (argument is MateHisModel) argument.id else null)
    }
}
