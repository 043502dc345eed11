package app.util

import com.talbetix.soulu.home.dailytask.SIgnDailyTaskViewModel

/**
 * Runs the step that follows the notification prompt's answer (SIgnDailyTaskViewModel.signInNow)
 * on the main thread's next pass, once the prompt has closed.
 */
fun SIgnDailyTaskViewModel.signInNowTimer(action: () -> Any?) {
    ThreadUtils.post { action() }
}
