/*
 * Applies a language choice to Android locale configuration. changeLanguage changes the resources
 * of an activity, its application context and the app-wide context in place. updateResources
 * instead returns a new configuration context.
 */
package app.helper

import android.app.Activity
import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import app.BaseApplication
import app.util.LanguageHelper
import java.util.Locale

object ThemeUtils {

    fun changeLanguage(activity: Activity, language: String) {
        val locale = getLocaleFromLanguage(language)
        // Only Arabic switches the window to right-to-left; every other language, including other
        // RTL scripts, is laid out left-to-right.
        activity.window.decorView.layoutDirection = if ("ar" == locale.language) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        // Each of the three contexts is updated because each may hold its own Resources; skipping
        // one would leave it on the old locale.
        updateConfig(activity, locale)
        updateConfig(activity.applicationContext, locale)
        updateConfig(BaseApplication.context, locale)
    }

    fun getAppLanguage(): String {
        return LanguageHelper.getLang()
    }

    fun getLocaleFromLanguage(language: String): Locale {
        return if (TextUtils.isEmpty(language)) {
            Locale.getDefault()
        } else if ("id" == language) {
            Locale("in")
        } else {
            Locale(language)
        }
    }

    @Suppress("DEPRECATION")
    private fun updateConfig(context: Context, locale: Locale) {
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        // The deprecated field is set alongside setLocale and setLocales. updateConfiguration then
        // pushes the change into the Resources.
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    fun updateResources(context: Context, language: String): Context? {
        val configuration = context.resources.configuration
        val locale = getLocaleFromLanguage(language)
        configuration.setLocale(locale)
        val localeList = LocaleList(locale)
        // This also changes the process-wide default LocaleList, which changeLanguage does not do.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        return context.createConfigurationContext(configuration)
    }
}
