/*
 * Keeps three process-wide lists of share targets and a default share text, read from the language
 * helper when first accessed. It queries the package manager for activities that accept a
 * plain-text ACTION_SEND. MATCH_DEFAULT_ONLY limits the results to activities that declare the
 * default category.
 */
package app.model3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.resolve.ResolveTarget
import app.util.LanguageHelper

object ShareAppsRepository {
    val primaryTargets = ArrayList<ResolveTarget>()
    val secondaryTargets = ArrayList<ResolveTarget>()
    val tertiaryTargets = ArrayList<ResolveTarget>()
    var defaultShareText: String = LanguageHelper.getLang()
    fun queryShareActivities(ctx: Context): List<ResolveInfo> {
        val intent = Intent(Intent.ACTION_SEND).apply { type = "text/plain" }
        return ctx.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    }
}
