package tasks

import app.session.UserInfoService

/**
 * Run when the server refuses the special offer (codes 140063 to 140066): the offer is gone or
 * used up for this user, so the user's info and account, which decide the offer, are fetched
 * again.
 */
class ErrorCodeTask : Runnable {
    override fun run() {
        UserInfoService.refresh()
    }
}
