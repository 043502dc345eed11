/*
 * Supplies the room-type picker with its data and its save action. On creation it builds a fixed
 * list of room types, marks the one whose id matches the room's current type, and posts the list
 * to roomTypes for observers. submitSettings raises loading and hands the change to modifyRoomInfo
 * inside the view model's coroutine scope, then reports back through a callback.
 * buildMultipartBody turns a key-value map into a form-data request body. Factory exists because
 * the view model takes the room as a constructor argument.
 */
package com.talbetix.func.lantaren.ui.setting.type

import app.roomtype.modifyRoomInfo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.BaseApplication
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomType
import com.talbetix.soulu.R
import java.io.File
import java.net.URLEncoder
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.image.JsonUtils

/**
 * roomInfo is read only while the object is being built, to mark the selected entry; a null room
 * leaves every type unselected.
 */
class RoomTypeListViewModel(roomInfo: RoomInfo?) : ViewModel() {
    val loading = MutableLiveData(false)
    /**
     * Starts as an empty list, so observers first see no items until the posted list arrives.
     */
    val roomTypes = MutableLiveData<List<RoomType>>(mutableListOf())

    init {
        // The first argument of each entry is the type id compared with roomInfo.roomType. The ids
        // are all different, so at most one entry is selected: a room of type 2 marks only the
        // fourth entry. Only types 1 and 4 carry a description string.
        mutableListOf<RoomType>().apply {
            addAll(
                arrayListOf<RoomType>(
                    RoomType(13 , BaseApplication.context.getString(R.string.birthday_party) , "" ,
                        R.drawable.room_type_birthday_bg , null ,
                        isSelected = roomInfo?.roomType == 13) ,
                    RoomType(14 , BaseApplication.context.getString(R.string.romance_party) , "" ,
                        R.drawable.room_type_romance_bg , null ,
                        isSelected = roomInfo?.roomType == 14) ,
                    RoomType(11 , BaseApplication.context.getString(R.string.room_type_20) , "" ,
                        R.drawable.ic_new_type_20 , null ,
                        isSelected = roomInfo?.roomType == 11) ,

                    RoomType(2 , BaseApplication.context.getString(R.string.room_type2) , "" ,
                        R.drawable.ic_new_type_1_8 , null ,
                        isSelected = roomInfo?.roomType == 2) ,
                    RoomType(12 , BaseApplication.context.getString(R.string.room_type_30) , "" ,
                        R.drawable.ic_new_type_30 , null ,
                        isSelected = roomInfo?.roomType == 12) ,

                    RoomType(8 , BaseApplication.context.getString(R.string.room_type8) , "" ,
                        R.drawable.ic_new_type_1_15 , null ,
                        isSelected = roomInfo?.roomType == 8) ,
                    RoomType(9 , BaseApplication.context.getString(R.string.room_type9) , "" ,
                        R.drawable.ic_new_type_16 , null ,
                        isSelected = roomInfo?.roomType == 9) ,

                    RoomType(7 , BaseApplication.context.getString(R.string.room_type12) , "" ,
                        R.drawable.ic_new_type_12 , null ,
                        isSelected = roomInfo?.roomType == 7) ,

                    RoomType(1 , BaseApplication.context.getString(R.string.room_type1) ,
                        BaseApplication.context.getString(R.string.room_type1_des) ,
                        R.drawable.ic_new_type_10 , null ,
                        isSelected = roomInfo?.roomType == 1) ,
                    RoomType(3 , BaseApplication.context.getString(R.string.room_type3) , "" ,
                        R.drawable.ic_new_type_1_4_4 , null ,
                        isSelected = roomInfo?.roomType == 3) ,

                    RoomType(4 , BaseApplication.context.getString(R.string.room_type_live) ,
                        BaseApplication.context.getString(R.string.room_type4_des) ,
                        R.drawable.ic_new_type_1_n , null ,
                        isSelected = roomInfo?.roomType == 4) ,

                    )
            )
            // postValue delivers the list to the main thread later, so reading roomTypes.value
            // right after construction still gives the empty list.
            roomTypes.postValue(this)
        }
    }

    // Builds a form-data body: files as parts, strings as text/plain, numbers as text, other values as JSON
    fun buildMultipartBody(
        request: HashMap<String , Any?> ,
    ): MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
        // Parts are added in HashMap iteration order, which is not the order in which the keys
        // were put.
        request.forEach { key , value ->
            when (value) {
                is File -> {
                    // The file becomes the part body. Its name is URL-encoded for the filename, so
                    // "my photo.jpg" is sent as "my+photo.jpg".
                    val requestBody = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull() , value
                    )
                    addFormDataPart(key , URLEncoder.encode(value.name) , requestBody)
                }

                is String -> {
                    // The null filename keeps this a plain field, but unlike the number branch it
                    // carries an explicit text/plain content type.
                    addFormDataPart(
                        key ,
                        null ,
                        RequestBody.create("text/plain".toMediaTypeOrNull() , value)
                    )
                }

                is Int , is Long -> {
                    // Other numeric types such as Double or Float do not match here and fall to
                    // the JSON branch.
                    addFormDataPart(key , value.toString())
                }

                null -> {
                    // A null value still sends its key, with an empty string, instead of leaving
                    // the key out.
                    addFormDataPart(key , "")
                }

                else -> {
                    addFormDataPart(key , JsonUtils.toJson(value))
                }
            }
        }
    }.build()

    /**
     * Changes [info]'s type (and game) on the server; [onResult] hears of a success.
     */
    fun submitSettings(
        info: RoomInfo?,
        type: Int?,
        gameId: String?,
        gameSettlementType: String?,
        regameId: String?,
        starUserIds: List<String>?,
        onResult: (Boolean, String?) -> Unit
    ) {
        // Without a room nothing is sent, loading is left as it was, and onResult is not called.
        if (info == null) return
        // Assigning value directly requires the main thread, so callers must invoke this from
        // there.
        loading.value = true
        // The launched coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            // onResult always receives true and a null message here, and it fires only if
            // modifyRoomInfo invokes its trailing callback.
            modifyRoomInfo(this@RoomTypeListViewModel, info, type, gameId, gameSettlementType, regameId, starUserIds) {
                onResult(true, null)
            }
        }
    }

    /**
     * Builds a RoomTypeListViewModel whatever modelClass is requested, so it must only be used to
     * obtain this class.
     */
    class Factory(private val roomInfo: RoomInfo?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RoomTypeListViewModel(roomInfo) as T
        }
    }
}
