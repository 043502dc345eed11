/*
 * Holds the create and edit room form state and sends it to the server. The screen fills roomName
 * and announcement, submitEnabled is derived from them, and createRoom reads them at submit time.
 * Editing goes through modifyRoomInfo, which uploads a new cover first when a Uri is given and
 * passes the upload body, or nothing, to modifyRoomInfoPrivate. Both paths encode their fields
 * with buildMultipartBody, clear loading when the request ends, and report success through a
 * RoomInfoCallback.
 */
package com.talbetix.func.lantaren.ui.create

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomTag
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.util.ImageUploader
import app.util.ToastHelper
import java.io.File
import java.net.URLEncoder

class CreateRoomViewModel : ViewModel() {
    /**
     * Busy flag for the screen; each request path clears it with postValue, so it can be written
     * from any coroutine.
     */
    val loading = MutableLiveData(false)
    val tags = MutableLiveData<List<RoomTag>>()

    /** Loads every room tag the server offers into [tags]; a failure keeps the tags held. */
    fun fetchAllRoomTags() {
        viewModelScope.launch {
            val response = try {
                TtRetrofitUtils.createService(RoomApi::class.java).getRoomTags()
            } catch (e: Exception) {
                null
            }
            if (response != null && response.isSuccess) tags.postValue(response.body.orEmpty())
        }
    }
    val roomName = MutableLiveData<String>()
    val announcement = MutableLiveData<String>()

    /**
     * Follows whichever source changed last: a filled name followed by an empty announcement reads
     * false, and typing a name again makes it true.
     */
    val submitEnabled = MediatorLiveData<Boolean>().apply {
        addSource(roomName) { value = !it.isNullOrEmpty() }
        addSource(announcement) { value = !it.isNullOrEmpty() }
    }

    fun modifyRoomInfo(
        originalRoomInfo: RoomInfo?,
        uri: Uri?,
        roomName: String?,
        announcement: String?,
        tag: RoomTag?,
        callback: RoomInfoCallback?,
    ) {
        // Without the room being edited there is nothing to change, so the call returns before
        // loading is raised and the callback never fires.
        if (originalRoomInfo == null) return
        loading.postValue(true)

        if (uri != null) {
            // upload img
            viewModelScope.launch {
                try {
                    // Only a successful upload goes on to the modify request, with its body taken
                    // as the cover string.
                    val entity = ImageUploader.upload(uri, 10)
                    if (entity?.isSuccess == true) {
                        modifyRoomInfoPrivate(
                            originalRoomInfo,
                            entity.body as String?,
                            roomName,
                            announcement,
                            tag,
                            callback
                        )
                    } else {
                        // A null entity clears loading with no toast, and a failed one shows its
                        // message; in both cases no room fields are sent.
                        entity?.let { ToastHelper.showError(it.message) }
                        loading.postValue(false)
                    }
                } catch (e: Exception) {
                    // Upload exceptions are swallowed; clearing loading keeps the screen from
                    // staying busy.
                    loading.postValue(false)
                }
            }
        } else {
            modifyRoomInfoPrivate(
                originalRoomInfo,
                null,
                roomName,
                announcement,
                tag,
                callback
            )
        }
    }

    private fun modifyRoomInfoPrivate(
        originalRoomInfo: RoomInfo,
        roomCover: String?,
        roomName: String?,
        announcement: String?,
        tag: RoomTag?,
        callback: RoomInfoCallback?,
    ) {
        viewModelScope.launch {
            try {
                val data = HashMap<String, Any?>()
                val newRoomData = originalRoomInfo.copy()
                // The id is always sent, and it falls back to 0 when the room has none.
                data["roomSystemId"] = originalRoomInfo.roomSystemId ?: 0L
                // Blank or null values are left out of both the form and newRoomData; a roomName
                // of "  " sends no roomName part, and the copy keeps the old name.
                if (!roomCover.isNullOrBlank()) {
                    data["roomCover"] = roomCover
                    newRoomData.roomCover = roomCover
                }
                if (!roomName.isNullOrBlank()) {
                    data["roomName"] = roomName
                    newRoomData.roomName = roomName
                }
                if (!announcement.isNullOrBlank()) {
                    data["announcement"] = announcement
                    newRoomData.announcement = announcement
                }
                // Only the tag id is sent, while the copy gets a one-element list holding the
                // whole tag.
                if (tag != null) {
                    data["tag"] = tag.id
                    newRoomData.tag = listOf(tag)
                }
                val service =
                    TtRetrofitUtils.createService(RoomApi::class.java)
                val result = service.modifyRoomInfo(
                    buildMultipartBody(
                        this@CreateRoomViewModel,
                        data
                    )
                )
                // loading drops before any toast or callback, whatever the result.
                loading.postValue(false)
                if (result.isSuccess) {
                    if (result.message.isNotEmpty()) ToastHelper.showText(result.message)
                    else ToastHelper.showStringResToast(com.talbetix.soulu.R.string.general_success)
                    // The callback gets the locally built copy, not a room returned by the server.
                    callback?.onSaved(newRoomData)
                } else {
                    ToastHelper.showError(result.message)
                }
            } catch (e: Throwable) {
                // Catches any Throwable, so network and cast failures end silently with loading
                // cleared.
                loading.postValue(false)
            }
        }
    }

    fun createRoom(uri: Uri?, tag: RoomTag?, callback: RoomInfoCallback) {
        viewModelScope.launch {
            try {
                val data = HashMap<String, Any?>()
                // If the upload fails, creation still goes on without a roomCover part, and a null
                // result shows no toast.
                uri?.let { 
                    val uploadEntity = ImageUploader.upload(it, 10)
                    if (uploadEntity?.isSuccess == true) {
                        data["roomCover"] = uploadEntity.body
                    } else if (uploadEntity != null) {
                        ToastHelper.showError(uploadEntity.message)
                    }
                }

                // Unset LiveData values are null here, and buildMultipartBody sends them as empty
                // fields.
                data["roomName"] = roomName.value
                data["announcement"] = announcement.value
                tag?.let {
                    data["tag"] = it.id
                }
                val service =
                    TtRetrofitUtils.createService(RoomApi::class.java)
                val result =
                    service.createRoom(buildMultipartBody(this@CreateRoomViewModel, data))
                loading.postValue(false)
                if (result.isSuccess) {
                    // Unlike editing, the callback receives the room returned by the server, cast
                    // to RoomInfo.
                    callback.onSaved(result.body as RoomInfo)
                    ToastHelper.showText(result.message)
                } else {
                    ToastHelper.showError(result.message)
                }
            } catch (e: Exception) {
                loading.postValue(false)
            }
        }
    }

    interface RoomInfoCallback {
        fun onSaved(roomInfo: RoomInfo)
    }

    companion object {
        fun buildMultipartBody(
            viewModel: CreateRoomViewModel,
            data: HashMap<String, Any?>,
        ): MultipartBody {
            // Adds one part per map entry and picks its encoding from the value's runtime type.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for (key in data.keys) {
                val value = data[key]
                if (value is File) {
                    // Files become parts whose filename is URL-encoded.
                    builder.addFormDataPart(
                        key, URLEncoder.encode(value.name), RequestBody.create(
                            "multipart/form-data".toMediaTypeOrNull(), value
                        )
                    )
                } else if (value is String) {
                    builder.addFormDataPart(
                        key, null, RequestBody.create(
                            "text/plain".toMediaTypeOrNull(), value
                        )
                    )
                } else if (value is Int) {
                    builder.addFormDataPart(key, value.toString())
                } else if (value == null) {
                    // A null still sends its key, as an empty field.
                    builder.addFormDataPart(key, "")
                } else {
                    // Other types, such as the Long roomSystemId, go through toString, so 42L is
                    // sent as "42".
                    builder.addFormDataPart(key, value.toString())
                }
            }
            return builder.build()
        }
    }
}
