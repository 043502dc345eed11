/*
 * Keeps the score helper's stored user in step with the observed user. A user with a new id
 * triggers an A/B info refresh before being stored. A null user clears the helper's data,
 * refreshes, and stores null. Both paths close the trace they open.
 */
package app.report

import androidx.lifecycle.Observer
import app.trace.TraceLog
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.report.UserScoreHelper

class UserScoreObserver :
    Observer<UserInfo?> {
    override fun onChanged(
        value: UserInfo?
    ): Unit {
        TraceLog.beginTrace("lambda\$1\$lambda\$0", "com/talbetix/soulu/common/report/UserScoreHelper")
        if (value != null) {
            val current = UserScoreHelper.userInfo
            // With nothing stored, current?.userId is null, so a first user with id "a" counts as
            // a change.
            if (value.userId != current?.userId) {
                UserScoreHelper.refreshAbTestInfo()
            }

            UserScoreHelper.userInfo = value
            TraceLog.endTrace("lambda\$1\$lambda\$0", "com/talbetix/soulu/common/report/UserScoreHelper")
            return
        }

        UserScoreHelper.resetData()
        UserScoreHelper.refreshAbTestInfo()
        UserScoreHelper.userInfo = value
        TraceLog.endTrace("lambda\$1\$lambda\$0", "com/talbetix/soulu/common/report/UserScoreHelper")
    }
}
