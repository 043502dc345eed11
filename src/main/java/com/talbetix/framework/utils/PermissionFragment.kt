/*
 * A view-less Fragment that receives system callbacks for a permission flow. Permission results
 * are reduced to one granted flag and passed to permissionCallback. Activity results for one
 * request code go to activityResultListener. Callers set both listeners as public fields before
 * the request is issued; if a listener is null, its result is dropped.
 */
package com.talbetix.framework.utils

import android.annotation.TargetApi
import android.app.Fragment
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import app.image.PermissionRequest

class PermissionFragment : Fragment() {
    var permissionCallback: ((Boolean) -> Unit)? = null
    var activityResultListener: PermissionRequest? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results with any other request code are ignored.
        if (requestCode == 11432) {
            activityResultListener?.handleResult(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is retained across configuration changes, so the listeners the caller set
        // survive activity recreation while a request is pending.
        retainInstance = true
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for DEFAULT_CODE reach permissionCallback; other codes are ignored.
        if (requestCode == DEFAULT_CODE) {
            val deniedPermissions = ArrayList<String>()
            // Granted means no entry was denied; an empty grantResults, as from an interrupted
            // request, counts as not granted.
            for ((i, r) in grantResults.withIndex()) {
                if (r == PackageManager.PERMISSION_DENIED) deniedPermissions.add(permissions[i])
            }
            val isGranted = grantResults.isNotEmpty() && deniedPermissions.isEmpty()
            permissionCallback?.invoke(isGranted)
        }
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        const val DEFAULT_CODE = 23742
    }
}
