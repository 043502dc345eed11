/*
 * Carries out the profile form's actions against the activity's view model and the login API. Kind
 * 0 seeds a date picker and writes back the birthday, age and submit state. Kind 1 posts the form
 * as a multipart body, then navigates on or shows a toast. Kind 2 launches the photo picker, and
 * any other kind flips the agreement.
 */
package listeners

import android.app.DatePickerDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.soulu.login.act.SetProfileActivity
import kotlinx.coroutines.launch
import util.MultipartUtils
import java.io.File
import java.util.Calendar

/**
 * The clicks of the profile form (SetProfileActivity), chosen by [kind]: 0 the birthday field opens
 * a date picker, 1 submits the profile, 2 picks an avatar from the album, 3 toggles the agreement.
 */
class IndexedClickListener(private val activity: SetProfileActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> {
                val calendar = Calendar.getInstance()
                val chosen = viewModel.birthday.value
                // The picker opens on the saved birthday, or twenty years before today when none
                // is set.
                if (chosen != null) calendar.time = chosen else calendar.add(Calendar.YEAR, -20)
                DatePickerDialog(activity, { _, year, month, day ->
                    val picked = Calendar.getInstance()
                    // Hour, minute and second are zeroed, so the stored birthday is the start of
                    // the picked day.
                    picked.set(year, month, day, 0, 0, 0)
                    val now = Calendar.getInstance()
                    var age = now.get(Calendar.YEAR) - year
                    // Subtracts one while this year's birthday is still ahead. For example, today
                    // is day 100, the birthday is day 150 and the years differ by 24, so the age
                    // is 23.
                    if (now.get(Calendar.DAY_OF_YEAR) < picked.get(Calendar.DAY_OF_YEAR)) age--
                    viewModel.age = age
                    viewModel.birthday.value = picked.time
                    viewModel.updateSubmitState()
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }
            1 -> {
                // Taps are ignored while submit is disabled or a request is in flight. Setting
                // isLoading before launching drops a second tap.
                if (viewModel.canSubmit.value != true || viewModel.isLoading.value == true) return
                viewModel.isLoading.value = true
                // The capacity of 8 only sizes the map; five or six keys go into it.
                val params = HashMap<String, Any?>(8)
                params["userName"] = viewModel.nickname
                params["birthDay"] = viewModel.birthday.value?.time
                params["gender"] = viewModel.gender
                params["isRegister"] = 1
                // The avatar is sent only when its uri path names an existing file.
                viewModel.avatarUri?.path?.let { path -> File(path).takeIf { it.isFile }?.let { params["headAvatar"] = it } }
                activity.lifecycleScope.launch {
                    // runCatching turns a thrown call into a null response, which takes the toast
                    // branch with a null message.
                    val response = runCatching {
                        ApiProvider.createService(LoginApi::class.java)
                            .modifyUserInfo(MultipartUtils.buildMultipartBody(params))
                    }.getOrNull()
                    // Loading is cleared on every outcome before branching.
                    viewModel.isLoading.value = false
                    if (response?.isSuccess == true) {
                        activity.navigateAndFinish()
                    } else {
                        ToastHelper.show(response?.message)
                    }
                }
            }
            2 -> activity.photoManager.launch(1)
            else -> viewModel.agreed.value = viewModel.agreed.value != true
        }
    }
}
