/*
 * Records a suppressed exception either through Throwable.addSuppressed or through the
 * PlatformSupport fallback. The choice depends on an Android API level that is read once by
 * reflection.
 */
package app.compat

import platform.PlatformSupport

open class SuppressionHelper : PlatformSupport() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        // Null means Build.VERSION.SDK_INT could not be read, as off Android, so the JVM method is
        // called directly; API 19 and newer provide it too.
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    object SdkVersion {

        @JvmField
        val sdkInt: Int?

        init {
            val sdkVersion: Int? = runCatching {
                val versionClazz = Class.forName("android.os.Build\$VERSION")
                versionClazz.getField("SDK_INT").get(null) as? Int
            }.getOrNull()

            // A zero or negative reading is treated as unknown.
            sdkInt = sdkVersion?.takeIf { it > 0 }
        }
    }
}
