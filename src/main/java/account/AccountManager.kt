package account

import app.redpoint.IMCallback

/** The signed-in account's circle user. */
object AccountManager {

    @JvmStatic
    fun getInstance(): AccountManager = this

    /** The circle user of the signed-in account. */
    val currentUser
        get() = IMCallback.getInstance().buildCirCleUserInfo()
}
