/*
 * Connects Flutter photo requests to a SelectPhotoManager and an image uploader. Setting activity
 * creates the manager, which reports back through the listener methods at the end. requestPath
 * stores its callback, crop flag and id, then launches the manager. A picked or captured photo
 * either goes back to the manager or is returned as a path. requestUpload uploads a local file on
 * the main-thread scope and answers with the response body or an error message.
 */
package com.talbetix.soulu.common.flutter.photo.impl

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.core.net.toUri
import app.util.ImageUploader
import com.talbetix.soulu.common.flutter.photo.PhotoCallHostApi
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PhotoPickerCropImp : PhotoCallHostApi, SelectPhotoManager.ResultListener {
  companion object {
    private const val TAG = "ImagePickerCropImp"
  }
  /**
   * onSelectPhoto and onCapturePhoto read this to choose between relaunching the manager and
   * returning the path directly.
   */
  private var isCrop = true
  private var requestId = ""
  private var requestUploadId = ""

  /**
   * callback to request path from flutter side with Result params
   */
  private var corpCallback: ((Result<String>) -> Unit)? = null

  /**
   * callback to upload request from flutter side with Result params
   */
  private var uploadCallback: ((Result<String>) -> Unit)? = null

  private var imageManager: SelectPhotoManager? = null

  var activity: Activity? = null
    set(value) {
      field = value
      // Only a ComponentActivity gets a manager. Any other value, or null, detaches this listener
      // and drops the manager, so requestPath then launches nothing and its callback is never
      // answered.
      if (value != null && value is ComponentActivity) {
        imageManager = SelectPhotoManager(value, this, true)
      } else {
        imageManager?.setResultListener(null)
        imageManager = null
      }
    }

  override fun requestPath(requestId: String, isCrop: Boolean, callback: (Result<String>) -> Unit) {
    this@PhotoPickerCropImp.corpCallback = callback
    this@PhotoPickerCropImp.isCrop = isCrop
    this@PhotoPickerCropImp.requestId = requestId
    Log.i(TAG, "requestPath: isCrop=$isCrop activity=$activity")
    imageManager?.launch(1)
  }

  override fun requestUpload(requestId: String, path: String, callback: (Result<String>) -> Unit) {
    this@PhotoPickerCropImp.uploadCallback = callback
    MainScope().launch {
      requestUploadId = requestId
      val res = try {
        val imgUri = if (path.startsWith("file://")) path.toUri() else "file://$path".toUri()
        ImageUploader.upload(imgUri)
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }
      // This restores this call's own callback, because another requestUpload may have replaced
      // the field while the upload was running.
      this@PhotoPickerCropImp.uploadCallback = callback
      if (res != null && res.isSuccess()) callUrlFlutter(true, res.body as String)
      else callUrlFlutter(false, res?.message?.toString() ?: "")
    }
  }

  /**
   * 调用接口返回path到flutter端
   */
  private fun callPathFlutter(message: String) {
    corpCallback?.invoke(Result.success(message))
    // Clearing the callback means a later listener event cannot answer the same request a second
    // time.
    corpCallback = null
  }

  /**
   * 调用接口返回url到flutter端
   */
  private fun callUrlFlutter(isSuccess: Boolean, message: String) {
    if (isSuccess) {
      uploadCallback?.invoke(Result.success(message))
    } else {
      uploadCallback?.invoke(Result.failure(Throwable(message)))
    }
    uploadCallback = null
  }

  override fun onSelectPhoto(outputUri: Uri?) {
    if (isCrop) {
      imageManager?.launch(3, outputUri)
    } else {
      // A null URI is reported as a successful empty path.
      callPathFlutter(outputUri?.encodedPath ?: "")
    }
  }

  override fun onClipPhoto(outputUri: Uri?) {
    callPathFlutter(outputUri?.encodedPath ?: "")
  }

  override fun onCapturePhoto(outputUri: Uri?) {
    if (isCrop) {
      imageManager?.launch(3, outputUri)
    } else {
      callPathFlutter(outputUri?.encodedPath ?: "")
    }
  }
}
