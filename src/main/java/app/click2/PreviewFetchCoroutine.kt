package app.click2

import app.mall.api.MallApi
import app.network2.ApiProvider
import app.trace.TraceLog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.talbetix.soulu.mall.fragment.PreviewViewModel

// Loads the preview data and posts it only when the request succeeded with a body; any failure is ignored.
internal suspend fun fetchPreview(viewModel: PreviewViewModel) {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/mall/fragment/PreviewViewModel\$getPreview\$1")
    val result = try {
        ApiProvider.createService(MallApi::class.java).getPreview()
    } catch (e: Exception) {
        null
    }
    if (result != null && result.isSuccess() && result.body != null) {
        viewModel.previewData.postValue(result.body)
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/mall/fragment/PreviewViewModel\$getPreview\$1")
}

/** Loads the room card preview into the model's previewData (PreviewViewModel.getPreview). */
fun PreviewViewModel.getPreview() {
    viewModelScope.launch { fetchPreview(this@getPreview) }
}
