package app.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether this app holds the given runtime permission. */
fun Context.checkPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
