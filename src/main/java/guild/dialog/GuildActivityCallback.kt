/*
 * Runs one of two actions for GuildMainActivity, chosen by kind. Kind 0 treats the value as a URI
 * and opens it with a VIEW intent. Any other kind treats the value as a loading flag: true shows a
 * loading dialog, and false or null dismisses it.
 */
package guild.dialog

import android.content.Intent
import android.net.Uri
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.soulu.common.utils.LoadingUtils

class GuildActivityCallback(
    private val activity: GuildMainActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is made outside the try block, so a value that is not a String throws
                // here.
                val parameter = value as String
                try {
                    activity.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse(parameter)),
                    )
                } catch (e: Exception) {
                }
            }

            else -> {
                val parameter = value as Boolean?
                if (parameter == true) {
                    // Keeps the dialog on the activity so a later false or null value can dismiss
                    // it.
                    activity.customDialog = LoadingUtils.showLoadingDialog(activity)
                } else {
                    val customDialog = activity.customDialog
                    customDialog?.dismiss()
                }
            }
        }
    }
}
