package util

import app.util.LanguageHelper
import app.util.UserInfoKVUtils

/** The app's language (app.util.LanguageHelper). */
object LocaleUtils {

    @JvmStatic
    fun getLanguage(): String = LanguageHelper.getLang()
}

/** The app's language (app.util.LanguageHelper). */
object LanguageUtil {

    @JvmStatic
    fun getLanguage(): String = LanguageHelper.getLang()
}

/** The signed-in user's key-value store (app.util.UserInfoKVUtils). */
object KVStore {

    @JvmStatic
    fun putString(key: String, value: String?) {
        UserInfoKVUtils.INSTANCE.putString2(key, value)
    }
}
