/*
 * Acts as a one-argument callback for the login screen whose behaviour is fixed by branch at
 * construction: 0 finishes the activity and ignores its argument, while any other value reads the
 * argument as a Boolean that shows or hides the screen's progress bar.
 */
package app.callbacks

import android.view.View
import app.trace.TraceLog
import com.talbetix.soulu.login.act.LoginActivity

class LoginActionCallback(val activity: LoginActivity, val branch: Int) :
    Function1<Any?, Unit> {
    override fun invoke(obj: Any?): Unit {
        when (branch) {
            0 -> {
                TraceLog.beginTrace("onCreate\$lambda\$4", "com/talbetix/soulu/login/act/LoginActivity")
                activity.finish()
                val unit = Unit
                TraceLog.endTrace("onCreate\$lambda\$4", "com/talbetix/soulu/login/act/LoginActivity")
                return unit
            }

            else -> {
                // A null or non-Boolean argument fails this cast; true makes the bar VISIBLE and
                // false makes it GONE.
                val booleanValue = obj as Boolean
                TraceLog.beginTrace(
                    "onGoogleClick\$lambda\$18\$lambda\$17",
                    "com/talbetix/soulu/login/act/LoginActivity"
                )
                val view: View = activity.binding.progressBar
                // Hiding the progress bar with GONE also frees its layout space.
                view.visibility = if (booleanValue) View.VISIBLE else View.GONE
                val unit = Unit
                TraceLog.endTrace(
                    "onGoogleClick\$lambda\$18\$lambda\$17",
                    "com/talbetix/soulu/login/act/LoginActivity"
                )
                return unit
            }
        }
    }
}
