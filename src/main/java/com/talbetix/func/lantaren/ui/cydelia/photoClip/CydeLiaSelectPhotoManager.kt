/*
 * Gets an image for a custom theme from the gallery, the camera, or the crop screen, all through
 * one activity-result launcher registered on the owning fragment. selectPhoto checks the
 * permissions for each source and then launches with a (source type, Uri) pair. The contract keeps
 * the type and the camera file between createIntent and parseResult. resultListener receives the
 * type together with the Uri, or with null when the launch did not end with RESULT_OK.
 */
package com.talbetix.func.lantaren.ui.cydelia.photoClip

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import app.BaseApplication
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaCustomFragment
import com.talbetix.soulu.R
import util.TaskScheduler
import app.router2.DefaultRouter
import app.util.SweetPermissionUtils
import app.util.ToastHelper
import java.io.File

class CydeLiaSelectPhotoManager(
    fragment: CydeLiaCustomFragment,
    private val resultListener: (Pair<Int, Uri?>) -> Unit
) {
    private var launcher: ActivityResultLauncher<Pair<Int, Uri?>>? = null

    init {
        if (launcher == null) {
            // AndroidX requires this registration no later than the fragment's onCreate, so the
            // manager must be constructed by then or registration throws.
            launcher = fragment.registerForActivityResult(MyActivityResultContract()) {
                resultListener(it)
            }
        }
    }

    inner class MyActivityResultContract : ActivityResultContract<Pair<Int, Uri?>, Pair<Int, Uri?>>() {
        /**
         * Both values are set in createIntent and read in parseResult, so they describe only the
         * latest launch; a second launch before the first returns overwrites them.
         */
        private var cameraUri: Uri? = null
        private var sourceType: Int? = null
        override fun createIntent(context: Context, input: Pair<Int, Uri?>): Intent {//这里的入参就是launch()方法中被转换传入的值
            val inputData = input
            sourceType = inputData.first
            // Type 1 opens the system image picker on the external images collection.
            if (sourceType != null && sourceType == 1) {
                //跳转相册
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val intent = Intent(Intent.ACTION_PICK, uri)
                intent.setDataAndType(uri, "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                return intent
            }
            if (sourceType != null && sourceType == 2) {
                // DefaultRouter is a bus event, so it is posted on the bus.
                app.image.EventBus2.Holder.instance.post(DefaultRouter())
                //跳转照相
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The capture directory is created on demand, and the timestamp gives each shot
                // its own file. The authority packageName + ".fileprovider" must match a declared
                // FileProvider, or getUriForFile throws.
                val file = File(context.cacheDir, "capture")
                if (!file.exists()) {
                    file.mkdirs()
                }
                val image = File(file, "room_theme_photo_${System.currentTimeMillis()}.jpg")
                image.deleteOnExit()
                cameraUri = FileProvider.getUriForFile(
                    BaseApplication.context,
                    BaseApplication.context.packageName + ".fileprovider",
                    image
                )
                // The camera writes the photo to cameraUri rather than into the result intent,
                // which is why parseResult returns the stored cameraUri for type 2.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                return intent
            }
            // Any other type opens the crop screen with the given Uri as data, and a successful
            // crop returns the Uri of the cropped cache file.
            return Intent(context, CydeLiaClipActivity::class.java).apply {
                data = inputData.second
            }
        }

        /**
         * The type from the last createIntent selects the first element. For example, a cancelled
         * camera launch yields (2, null), and a successful crop yields (3, the crop file's Uri).
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Uri?> {
            if (resultCode == Activity.RESULT_OK) {
                return when {
                    sourceType != null && sourceType == 1 -> Pair(1, intent?.data)
                    sourceType != null && sourceType == 2 -> Pair(2, cameraUri)
                    else -> Pair(3, intent?.data)
                }
            }
            return when {
                sourceType != null && sourceType == 1 -> Pair(1, null)
                sourceType != null && sourceType == 2 -> Pair(2, null)
                else -> Pair(3, null)
            }
        }
    }

    fun selectPhoto(uri: Uri?, sourceType: Int) {
        val inputData: Pair<Int, Uri?> = Pair(sourceType, uri)
        when (sourceType) {
            1 -> {
                // From Android Q on, the picker launches without a storage permission request;
                // below Q, read and write storage must both be granted first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        // Exceptions thrown by launch, such as no app handling the intent, are
                        // swallowed, and resultListener is then not called.
                        launcher?.launch(inputData)
                    } catch (e: Exception) {
                    }
                    return
                }
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                SweetPermissionUtils.permission(*permissions)
                    .setCallback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: List<String>) {
                            try {
                                launcher?.launch(inputData)
                            } catch (e: Exception) {
                            }
                        }

                        override fun onDenied(
                            permissionsDeniedForever: List<String>,
                            permissionsDenied: List<String>
                        ) {
                            // On denial only a toast is shown, and resultListener is not called.
                            ToastHelper.showStringResToast(R.string.permission_error_tips)
                        }
                    })
                    .request()
            }
            2 -> {
                // The camera path requests the SweetPermissionUtils.MICROPHONE group before
                // launching, and a denial only shows the toast.
                SweetPermissionUtils.permission(*SweetPermissionUtils.MICROPHONE)
                    .setCallback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: List<String>) {
                            try {
                                launcher?.launch(inputData)
                            } catch (e: Exception) {
                            }
                        }

                        override fun onDenied(
                            permissionsDeniedForever: List<String>,
                            permissionsDenied: List<String>
                        ) {
                            ToastHelper.showStringResToast(R.string.permission_error_tips)
                        }
                    })
                    .request()
            }
            else -> {
                // Other types, such as the crop screen, launch with no permission check.
                try {
                    launcher?.launch(inputData)
                } catch (e: Exception) {
                }
            }
        }
    }
}
