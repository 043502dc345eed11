/*
 * SelectPhotoManager starts one of three flows, an image picker, the camera, or PhotoClipActivity,
 * through a single ActivityResultLauncher, and hands the resulting Uri to a ResultListener. The
 * init block registers the contract on the activity if one is given, otherwise on the fragment, so
 * the manager has to be built while registerForActivityResult is still allowed on that host.
 * Callers go through launch or dispatchLaunch, and the camera path waits for CAMERA permission
 * first. The contract keeps the last request type and capture Uri between createIntent and
 * parseResult, and that type decides which listener method receives the result.
 */
package com.talbetix.soulu.common.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.BaseApplication
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.utils.MatisseUtils
import com.talbetix.ui_component.photoClip.PhotoClipActivity
import event.CaptureEvent
import java.io.File
import app.trace.TraceLog
import util.LaunchCallback
import app.image.EventBus2
import app.image.PermissionRequest

/**
 * When both activity and fragment are non-null, only the activity gets a launcher; resultList is
 * passed to the contract as its canSelectGif flag.
 */
class SelectPhotoManager(

    private val activity: ComponentActivity?,

    private val fragment: Fragment?,

    private var resultListener: ResultListener?,

    private val resultList: Boolean

) {

    // Request types: 1 = album, 2 = camera, anything else = clip.
    inner class MyActivityResultContract(private val canSelectGif: Boolean) :
        ActivityResultContract<ReqData, Pair<Int, Uri?>>() {

        /**
         * Written in createIntent and read back in parseResult; while it is still null,
         * parseResult falls to its else branches and reports type 3.
         */
        private var lastType: Int? = null

        /**
         * Set only on the camera path, because the camera writes into the EXTRA_OUTPUT file and
         * parseResult returns this Uri instead of reading the returned intent.
         */
        private var captureUri: Uri? = null

        override fun createIntent(context: Context, input: ReqData): Intent {
            TraceLog.beginTrace("createIntent", "com/talbetix/soulu/common/manager/SelectPhotoManager\$MyActivityResultContract")
            // The also stores the type before the branch is picked, so parseResult can route the
            // result even though it only gets a result code and an intent.
            val intent = when (input.type.also { lastType = it }) {
                1 -> {
                    if (context is Activity) {
                        MatisseUtils.getImageIntent(context, input.canSelectGif, input.isVip, canSelectGif)
                    } else {
                        Intent(Intent.ACTION_GET_CONTENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "*/*"
                            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
                        }
                    }
                }

                2 -> {
                    EventBus2.Holder.instance.post(CaptureEvent())
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The capture folder under the cache directory is created on demand, and a
                    // millisecond timestamp keeps each file name separate from earlier captures.
                    val cacheDir = File(context.cacheDir, "capture")
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs()
                    }
                    val capture = File(cacheDir, "avatar_photo_${System.currentTimeMillis()}.jpg")
                    capture.deleteOnExit()
                    // FileProvider throws IllegalArgumentException unless this authority and the
                    // capture folder match a provider configured for the app.
                    captureUri = FileProvider.getUriForFile(
                        BaseApplication.context,
                        BaseApplication.context.packageName + ".fileprovider",
                        capture
                    )
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                    intent
                }

                else -> {
                    // The clip screen receives the image to crop as the intent's data Uri.
                    Intent(context, PhotoClipActivity::class.java).apply { data = input.uri }
                }
            }
            TraceLog.endTrace("createIntent", "com/talbetix/soulu/common/manager/SelectPhotoManager\$MyActivityResultContract")
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Uri?> {
            TraceLog.beginTrace("parseResult", "com/talbetix/soulu/common/manager/SelectPhotoManager\$MyActivityResultContract")
            // Result codes are 1 for select, 2 for capture and 3 for clip; a non-OK result keeps
            // the same code with a null Uri, so the listener still hears about a cancelled flow.
            val result: Pair<Int, Uri?> = if (resultCode == Activity.RESULT_OK) {
                when (lastType) {
                    1 -> {
                        // Takes the first Uri from the "extra_result_selection" list and falls
                        // back to intent.data when that list is missing or empty.
                        val selected = intent!!.getParcelableArrayListExtra<Uri>("extra_result_selection")?.getOrNull(0)
                        Pair(1, selected ?: intent.data)
                    }
                    2 -> Pair(2, captureUri)
                    else -> Pair(3, intent?.data)
                }
            } else {
                when (lastType) {
                    1 -> Pair(1, null)
                    2 -> Pair(2, null)
                    else -> Pair(3, null)
                }
            }
            TraceLog.endTrace("parseResult", "com/talbetix/soulu/common/manager/SelectPhotoManager\$MyActivityResultContract")
            return result
        }

    }

    /**
     * canSelectGif and isVip only reach MatisseUtils on the picker path; the other types ignore
     * them.
     */
    data class ReqData(val type: Int, val uri: Uri?, val canSelectGif: Boolean, val isVip: Boolean)

    /**
     * Screens that pass a BaseActivity always get resultList set to false.
     */
    constructor(activity: BaseActivity, resultListener: ResultListener) : this(activity, resultListener, false)

    constructor(activity: ComponentActivity, resultListener: ResultListener?, resultList: Boolean) : this(activity, null, resultListener, resultList)

    constructor(fragment: SmartBaseFragment, resultListener: ResultListener?, resultList: Boolean) : this(null, fragment, resultListener, resultList)

    interface ResultListener {

        fun onCapturePhoto(uri: Uri?)

        fun onSelectPhoto(uri: Uri?)

        fun onClipPhoto(uri: Uri?)

    }

    /** The result listener under the name the screens implement. */
    interface PhotoSelectCallback : ResultListener

    /**
     * Stays null when neither an activity nor a fragment was given, and then every launch call
     * does nothing because of the safe calls.
     */
    var launcher: ActivityResultLauncher<ReqData>? = null

    init {
        if (activity != null) {
            TraceLog.beginTrace("createLauncher", "com/talbetix/soulu/common/manager/SelectPhotoManager")
            // Maps the contract's code to a listener method: 1 goes to onSelectPhoto, 2 to
            // onCapturePhoto, and anything else to onClipPhoto.
            launcher = activity.registerForActivityResult(MyActivityResultContract(resultList)) { data ->
                when (data.first) {
                    1 -> resultListener?.onSelectPhoto(data.second)
                    2 -> resultListener?.onCapturePhoto(data.second)
                    else -> resultListener?.onClipPhoto(data.second)
                }
            }
            TraceLog.endTrace("createLauncher", "com/talbetix/soulu/common/manager/SelectPhotoManager")
        }
        // The fragment is used only when the activity branch did not create a launcher.
        if (launcher == null && fragment != null) {
            TraceLog.beginTrace("createLauncher", "com/talbetix/soulu/common/manager/SelectPhotoManager")
            launcher = fragment.registerForActivityResult(MyActivityResultContract(resultList)) { data ->
                when (data.first) {
                    1 -> resultListener?.onSelectPhoto(data.second)
                    2 -> resultListener?.onCapturePhoto(data.second)
                    else -> resultListener?.onClipPhoto(data.second)
                }
            }
            TraceLog.endTrace("createLauncher", "com/talbetix/soulu/common/manager/SelectPhotoManager")
        }
    }

    /**
     * A GIF uri together with isVip skips any activity and goes straight to onClipPhoto; for
     * example, launch(3, gifUri, true) only calls onClipPhoto(gifUri). Every other case goes to
     * dispatchLaunch with canSelectGif and isVip both false and the stored launchCallback.
     */
    fun launch(type: Int, uri: Uri? = null, isVip: Boolean = false) {
        TraceLog.beginTrace("launch", "com/talbetix/soulu/common/manager/SelectPhotoManager")
        if (uri != null) {
            val isGif = isGif(uri)
            if (isGif) {
                if (isVip) {
                    resultListener?.onClipPhoto(uri)
                } else {
                    dispatchLaunch(type, uri, false, false, launchCallback)
                }
            } else {
                dispatchLaunch(type, uri, false, false, launchCallback)
            }
        } else {
            dispatchLaunch(type, uri, false, false, launchCallback)
        }
        TraceLog.endTrace("launch", "com/talbetix/soulu/common/manager/SelectPhotoManager")
    }

    // Uses the content resolver's mime type, falling back to the last path segment.
    private fun isGif(uri: Uri): Boolean {
        TraceLog.beginTrace("isGif", "com/talbetix/soulu/common/manager/SelectPhotoManager")
        var mimeType: String? = null
        // Only content Uris are queried; file and other schemes go straight to the path fallback.
        if ("content" == uri.scheme) {
            val cursor = BaseApplication.context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex("mime_type")
                        if (columnIndex != -1) {
                            mimeType = cursor.getString(columnIndex)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor.close()
                }
            }
        }
        // Only the exact type "image/gif" returns true here.
        if (mimeType == "image/gif") {
            TraceLog.endTrace("isGif", "com/talbetix/soulu/common/manager/SelectPhotoManager")
            return true
        }
        // A known mime type that is not a GIF reaches the extension check as the whole string;
        // "image/png" has no dot, so substringAfterLast returns "image/png" and the result is
        // false.
        var name = mimeType
        if (name == null) {
            name = uri.path!!
            val index = name.lastIndexOf(File.separator)
            if (index != -1) {
                name = name.substring(index + 1)
            }
        }
        // The comparison is case-sensitive, so a path ending "b.GIF" gives "GIF" and returns
        // false.
        val result = name.substringAfterLast('.') == "gif"
        TraceLog.endTrace("isGif", "com/talbetix/soulu/common/manager/SelectPhotoManager")
        return result
    }

    /**
     * Exceptions thrown by launcher.launch are caught and dropped on every path, so a failed
     * launch gives the caller no signal. callback.onLaunched is called only on the camera path,
     * after permission is granted.
     */
    fun dispatchLaunch(type: Int, uri: Uri?, canSelectGif: Boolean, isVip: Boolean, callback: LaunchCallback?) {
        TraceLog.beginTrace("launch", "com/talbetix/soulu/common/manager/SelectPhotoManager")
        when (type) {
            // Only the picker path passes canSelectGif and isVip through to ReqData.
            1 -> try {
                launcher?.launch(ReqData(type, uri, canSelectGif, isVip))
            } catch (e: Exception) {
            }

            2 -> {
                val request = PermissionRequest(android.Manifest.permission.CAMERA)
                request.callback = object : PermissionRequest.Callback() {

                    override fun requestSuccess() {
                        try {
                            launcher?.launch(ReqData(type, uri, false, false))
                        } catch (e: Exception) {
                        }
                        callback?.onLaunched()
                    }

                }
                // The permission request goes to the host activity directly, or to the fragment's
                // activity when the manager was built on a fragment.
                request.request(activity ?: fragment?.activity)
            }

            else -> try {
                launcher?.launch(ReqData(type, uri, false, false))
            } catch (e: Exception) {
            }
        }
        TraceLog.endTrace("launch", "com/talbetix/soulu/common/manager/SelectPhotoManager")
    }

    /** Told when a launch went out (the camera once permitted); a screen closes itself on it. */
    private var launchCallback: LaunchCallback? = null

    /**
     * launch reads launchCallback each time it is called, so a callback set here affects only
     * later launches.
     */
    fun setCallback(callback: LaunchCallback?) {
        launchCallback = callback
    }

    /**
     * The direct onClipPhoto call in launch reads this field, so the new listener is used on the
     * next GIF shortcut.
     */
    fun setResultListener(listener: ResultListener?) {
        TraceLog.beginTrace("setResultListener", "com/talbetix/soulu/common/manager/SelectPhotoManager")
        this.resultListener = listener
        TraceLog.endTrace("setResultListener", "com/talbetix/soulu/common/manager/SelectPhotoManager")
    }

}
