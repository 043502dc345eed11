package report

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.session.UserInfoService
import com.talbetix.soulu.common.report.HeartBeat

/** Restarts the heartbeat for a newly signed-in user while the app is in the foreground. */
class HeartBeatTask(private val kind: Int) : Runnable {
    override fun run() {
        var last = UserInfoService.getUserInfo()?.userId
        UserInfoService.userInfoLiveData.observeForever { user ->
            val owner = ProcessLifecycleOwner.get()
            if (user?.userId != last) {
                last = user?.userId
                if (user != null && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    HeartBeat.onStart(owner)
                }
            }
        }
    }
}
