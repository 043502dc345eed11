/*
 * Records the last entity and posts its body to the view model as a MateHisModel list, with the
 * refresh flag.
 */
package mate.voice

import app.user.model.MateHisModel
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.ui.mate.MateHisViewModel

class MateHisLoadDataResultHandler(val viewModel: MateHisViewModel, val refresh: Boolean) {
    var entity: ResponseEntity<*>? = null
    suspend operator fun invoke(entity: ResponseEntity<*>?, error: Exception?, params: Exception?) {
        this.entity = entity
        // The error arguments are not read, and a null entity posts a null list.
        viewModel.postData(entity?.body as List<MateHisModel>?, refresh)
    }
}
