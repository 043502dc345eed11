/*
 * Lazily creates one shared FirebaseAnalytics on the first read of mAnalytics, initializing SdkApp
 * first; later reads return the cached instance.
 */
package app.analytics2

import app.helper2.SdkApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Firebase Analytics管理者，Lazy初始化
 * */
object ConsentManager {

  /**
   * Volatile so the unlocked null check sees another thread's assignment.
   */
  @Volatile
  private var analytics: FirebaseAnalytics? = null

  private val analyticsLock = Any()

  val mAnalytics get() = run {
    if (analytics == null) {
      synchronized(analyticsLock) {
        if (analytics == null) {
          val app = SdkApp.getInstance()
          app.initialize()
          analytics = FirebaseAnalytics.getInstance(app.applicationContext)
        }
      }
    }
    analytics!!
  }
}
