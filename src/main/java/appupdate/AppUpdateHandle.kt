package appupdate

import com.talbetix.soulu.app.MainActivity

/** In-app update flow bound to the main screen (made by InAppUpdateService.createAppUpdate). */
interface AppUpdateHandle {
    fun attach(activity: MainActivity): AppUpdateHandle

    fun dismissDialog()
}
