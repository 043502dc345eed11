package app.helper2

import android.content.Context
import app.BaseApplication
import com.google.firebase.FirebaseApp

/** The process's Firebase app: [initialize] starts it once, when it is not running yet. */
class SdkApp private constructor(val applicationContext: Context) {

    fun initialize() {
        if (FirebaseApp.getApps(applicationContext).isEmpty()) {
            FirebaseApp.initializeApp(applicationContext)
        }
    }

    companion object {
        @Volatile
        private var instance: SdkApp? = null

        @JvmStatic
        fun getInstance(): SdkApp = instance ?: synchronized(this) {
            instance ?: SdkApp(BaseApplication.context.applicationContext).also { instance = it }
        }
    }
}
