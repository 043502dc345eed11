/*
 * Uploads an image, then buys a theme with the uploaded image's returned body, and reports the
 * outcome through callbacks, toasts and an analytics event. isSaved is posted true for the whole
 * operation and false in finally. A successful buy calls onSuccess, response code 120022 calls
 * onAlreadyOwned, and any other failed buy shows the server message. Every path that ends without
 * an exception sends a custom_buy event, with extra2 set to 1 only when the buy succeeded.
 */
package cydelia.viewmodel.actions

import android.net.Uri
import app.dispatch.LazyDelegateProvider
import app.network2.TtRetrofitUtils
import app.util.ImageUploader
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.BuyCydeLiaRequest
import com.talbetix.func.lantaren.ui.cydelia.viewmodel.CydeLiaCustomViewModel
import com.talbetix.game.DelegateLambda
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder

internal class UploadThemeCoroutine(
        private val viewModel: CydeLiaCustomViewModel,
        private val uri: Uri,
        private val themeId: String,
        private val onSuccess: LazyDelegateProvider,
        private val onAlreadyOwned: DelegateLambda) {

    suspend operator fun invoke() {
        viewModel.let {
            val saveStatus = it.isSaved
            saveStatus.postValue(true)
            try {
                val uploadResponse = ImageUploader.upload(uri)
                // A null upload response skips the toast but still reports a failed custom_buy.
                if (uploadResponse != null && uploadResponse.isSuccess) {
                    val api = TtRetrofitUtils.createService(RoomApi::class.java)
                    // The upload body is cast to a nullable String and passed as the request's
                    // second argument.
                    val buyResponse = api.buyCydeLia(BuyCydeLiaRequest(themeId, uploadResponse.body as String?))
                    if (buyResponse.isSuccess) {
                        onSuccess()
                    } else if (buyResponse.code == 120022) {
                        onAlreadyOwned()
                    } else {
                        ToastHelper.showError(buyResponse.message)
                    }
                    ReportBuilder()
                            .eventName("custom_buy")
                            .extra1(themeId)
                            .extra2(if (buyResponse.isSuccess) "1" else "0")
                            .send()
                } else {
                    if (uploadResponse != null) {
                        ToastHelper.showError(uploadResponse.message)
                    }
                    ReportBuilder().eventName("custom_buy")
                            .extra1(themeId)
                            .extra2("0")
                            .send()
                }
            } catch (t: Exception) {
                t.printStackTrace()
                // Exceptions from the upload or the buy send no event; only a generic failure
                // toast is shown.
                ToastHelper.showStringResToast(R.string.operation_failed)
            } finally {
                saveStatus.postValue(false)
            }
        }
    }
}
