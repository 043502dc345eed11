package splashconfig

import app.splash.SplashConfigHolder

/** Starts the start screen's config step (active splash or app-open ad); [step] goes on when it ends. */
interface FirebaseUtils {
    fun onConfigStep(step: SplashConfigHolder.Step)
}
