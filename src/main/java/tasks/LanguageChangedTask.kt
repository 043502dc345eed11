package tasks

import app.BaseApplication
import app.helper.ThemeUtils
import app.util.LanguageHelper

/**
 * Run off the main thread after the language was changed and saved: the application context's
 * resources (read by toasts and ResourceHelper) and the default locale list take the new language.
 */
class LanguageChangedTask : Runnable {
    override fun run() {
        ThemeUtils.updateResources(BaseApplication.context, LanguageHelper.getLang())
    }
}
