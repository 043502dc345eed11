package task

/**
 * A request for the daily-task dialog, as [com.talbetix.soulu.home.dailytask.TaskHelper.handleAction]
 * performs it: [type] "1" signs in now ([makeUp] marks a make-up sign-in); any other type opens
 * the task popup.
 */
class TaskAction(val type: String?, val makeUp: String?)
