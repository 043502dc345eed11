/*
 * Handles confirm on the gender dialog by reporting the click, switching the button to its loading
 * state, packing the register view model's profile fields into a multipart form and starting
 * UploadProfileJob in the view model's scope before dismissing the dialog. The gender given to the
 * constructor only feeds the report, while the form reads gender from the view model.
 */
package app.callbacks

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.config.RemoteConfig
import app.login.api.ProfileRequest
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.login.act.RegisterInformationActivity
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder
import java.util.HashMap

// 性别选择对话框 - 确认点击监听器
internal class GenderConfirmClickListener(
    private val activity: RegisterInformationActivity,
    private val gender: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // confirm 按钮上报
        ReportBuilder()
            .eventName("next_step_click_confirm")
            .refer(activity.getPageName())
            .extra(gender.toString())
            .send()

        // 启动加载并上传资料
        val viewModel = activity.viewModel
        viewModel.btnIsLoading.postValue(true)
        val params = HashMap<String, Any?>(8)
        params["userName"] = viewModel.name
        // Sent as epoch milliseconds, and an unset birthday stays null and is skipped when the
        // form is built.
        params["birthDay"] = viewModel.birthDay.value?.time
        params["gender"] = viewModel.gender
        params["isRegister"] = 1
        // provider is set to 7 only when the stored fast-login flag and the remote fast_login_func
        // switch are both on.
        val isFastLogin = SpUtils.getUserInfoSp().preferences.getBoolean("is_fast_login", false)
        if (isFastLogin && RemoteConfig.getInstance().isEnabled("fast_login_func")) {
            params["provider"] = 7
        }

        // 构建表单请求体：文件、文本、整数和其它值分别处理
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (key in params.keys) {
            // Files go in with a URL-encoded file name, strings as text/plain parts with no file
            // name, and Ints or other values as plain fields through toString.
            when (val value = params[key]) {
                is File -> {
                    val type = "multipart/form-data".toMediaTypeOrNull()
                    val fileBody = RequestBody.create(type, value)
                    builder.addFormDataPart(key, URLEncoder.encode(value.name), fileBody)
                }
                is String -> builder.addFormDataPart(key, null, RequestBody.create("text/plain".toMediaTypeOrNull(), value))
                is Int -> builder.addFormDataPart(key, value.toString())
                null -> {}
                else -> builder.addFormDataPart(key, value.toString())
            }
        }
        val requestBody = builder.build()

        val profileRequest = ProfileRequest(
            requestBody = requestBody,
            uploadBody = RegisterUploadRequestBody()
        )

        // The job runs in the view model's scope, so dismissing the dialog right after neither
        // waits for it nor cancels it.
        viewModel.viewModelScope.launch { UploadProfileJob(profileRequest, viewModel)() }
        di?.dismiss()
    }
}
