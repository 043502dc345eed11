/*
 * Sends single-field room edits to the server and mirrors the accepted ones into the caller's
 * RoomInfo. modifyRoomInfo checks its input, packs the room id and the changed key into a
 * multipart form with buildMultipart, logs the change with reportSettingChange and calls RoomApi.
 * On success it writes the value back by key, posts a RoomInfoState on EventBus2 and tells the
 * callback. loadingLive covers that request, and fetchRoomSettings posts the same event from a
 * fresh fetch.
 */
package com.talbetix.func.lantaren.ui.setting.viewmoel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomTag
import com.talbetix.soulu.R
import app.image.EventBus2
import app.image.JsonUtils
import app.event4.RoomInfoState
import java.io.File
import java.io.Serializable
import java.net.URLEncoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import util.logReport
import util.showError
import util.showStringResToast
import util.showText
import view.MiniCardReporter

/**
 * 房间编辑公共 VM：提供房间信息修改能力 + 表单提交公共工具方法。
 */
open class EditRoomViewModel : ViewModel() {
    /**
     * Told once per modifyRoomInfo call: onSuccess with the same RoomInfo object, now updated, or
     * onFailure.
     */
    interface EditRoomCallback {
        fun onSuccess(newRoomInfo: RoomInfo)
        fun onFailure()
    }

    /**
     * True from the start of a modifyRoomInfo request until its response or exception;
     * fetchRoomSettings leaves it alone.
     */
    val loadingLive = MutableLiveData(false)

    fun modifyRoomInfo(
        roomInfo: RoomInfo?, key: String?, value: Any?, displayValue: Serializable?, callback: EditRoomCallback?
    ) {
        // Null, empty key or null value fails at once without any request; the callback, when
        // given, is told.
        if (roomInfo == null || TextUtils.isEmpty(key) || value == null) {
            callback?.onFailure()
            return
        }
        loadingLive.postValue(true)
        // A new MainScope is made for each call rather than using viewModelScope, so clearing the
        // ViewModel does not cancel the request.
        MainScope().launch {
            try {
                val kv = HashMap<String, Any?>(3)
                kv["roomSystemId"] = roomInfo.roomSystemId
                kv[key!!] = value

                // 设置密码时同时传 enterRoomPermission=2
                if (key == "enterPassword") {
                    kv["enterRoomPermission"] = 2
                }

                val requestBody = buildMultipart(this@EditRoomViewModel, kv)
                // The change is logged before the request is sent, so it is reported even when the
                // server refuses it.
                reportSettingChange(this@EditRoomViewModel, roomInfo, key!!)
                val api = TtRetrofitUtils.createService(RoomApi::class.java)
                val response = api.modifyRoomInfo(requestBody)
                // Loading ends before the result is checked, on both the success path and the
                // refusal path.
                loadingLive.postValue(false)
                if (response.isSuccess) {
                    // Local fields change only after the server accepts. Keys not listed here
                    // still reach the event and the callback below. A value of another type than a
                    // cast expects throws, and the catch below handles it.
                    when (key) {
                        "autoOnMicInvite" -> {
                            roomInfo.autoOnMicInvite = value as Int
                        }

                        "enterPassword" -> {
                            roomInfo.enterRoomPermission = 2
                            roomInfo.enterPassword = value as String?
                        }

                        "language" -> {
                            // Language is stored as a one-element list. For example, value "en"
                            // with displayValue "English" gives ["en"] and ["English"], and an
                            // empty string clears both lists.
                            if (!TextUtils.isEmpty(value as String)) {
                                roomInfo.language = arrayListOf(value)
                            } else {
                                roomInfo.language = mutableListOf()
                            }

                            if (!TextUtils.isEmpty(displayValue as String)) {
                                roomInfo.languageName = arrayListOf(displayValue)
                            } else {
                                roomInfo.languageName = emptyList()
                            }
                        }

                        "memberFee" -> {
                            roomInfo.memberFee = value as Int?
                        }

                        "roomName" -> {
                            roomInfo.roomName = value as String?
                        }

                        "roomCover" -> {
                            // The stored cover comes from the response body, not from value, which
                            // buildMultipart may have sent as a File part.
                            roomInfo.roomCover = response.body as String?
                        }

                        "takeMicPermission" -> {
                            roomInfo.takeMicPermission = value as Int
                        }

                        "tag" -> {
                            // The tag list kept locally comes from displayValue, while value is
                            // what went to the server.
                            if (displayValue == null) {
                                roomInfo.tag = null
                            } else {
                                roomInfo.tag = displayValue as List<RoomTag>?
                            }
                        }

                        "enterRoomPermission" -> {
                            roomInfo.enterRoomPermission = value as Int?
                        }

                        "type" -> {
                            // This is a safe cast, so a non-Int value clears the type instead of
                            // throwing.
                            roomInfo.roomType = value as? Int
                        }

                        "topic" -> {
                            roomInfo.topic = (value as? String)
                        }

                        "announcement" -> {
                            roomInfo.announcement = value as String?
                        }

                        "welcomeLanguage" -> {
                            roomInfo.welcomeLanguage = value as String?
                        }

                    }
                    EventBus2.Holder.instance.post(RoomInfoState(roomInfo))
                    MiniCardReporter.report(roomInfo.roomSystemId)
                    if (response.message.isNotEmpty()) {
                        showText(response.message)
                    } else {
                        showStringResToast(R.string.general_success)
                    }
                    callback?.onSuccess(roomInfo)
                } else {
                    showError(response.message)
                    callback?.onFailure()
                }
            } catch (e: Exception) {
                loadingLive.postValue(false)
                callback?.onFailure()
            }
        }
    }

    /**
     * Fetches the settings of room [roomSystemId] (its current info) and announces them as a
     * [RoomInfoState], so the screens showing the room follow.
     */
    fun fetchRoomSettings(roomSystemId: String?) {
        // A null or non-numeric id, such as "12a", returns without sending a request.
        val id = roomSystemId?.toLongOrNull() ?: return
        MainScope().launch {
            // A failed call becomes null, so nothing is posted and no error is shown.
            val response = try {
                TtRetrofitUtils.createService(RoomApi::class.java).getRoomInfo(id)
            } catch (e: Exception) {
                null
            }
            val info = response?.body
            if (response != null && response.isSuccess && info != null) EventBus2.Holder.instance.post(RoomInfoState(info))
        }
    }

    /**
     * Fixed amount choices from 0 to 1000; it is a var, so it can be reassigned on each instance.
     */
    var amountOptions: ArrayList<Int> = arrayListOf(0, 10, 20, 30, 40, 60, 80, 100, 200, 300, 500, 1000)

    companion object {
        @JvmStatic
        fun buildMultipart(model: EditRoomViewModel, kv: HashMap<String, Any?>): MultipartBody {
            // Each entry becomes one FORM part, chosen by the value's type. HashMap iteration sets
            // the part order, so the order is not fixed.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for (key in kv.keys) {
                val value = kv[key]
                // A File is sent as a file part named by its URL-encoded file name.
                if (value is File) {
                    builder.addFormDataPart(
                        key, URLEncoder.encode(value.name), RequestBody.create(
                            "multipart/form-data".toMediaTypeOrNull(), value
                        )
                    )
                } else if (value is String) {
                    builder.addFormDataPart(
                        key, null, RequestBody.create("text/plain".toMediaTypeOrNull(), value)
                    )
                } else if (value is Int || value is Long) {
                    // Int and Long values go as plain fields; for example, enterRoomPermission 2
                    // becomes "2".
                    builder.addFormDataPart(
                        key, value.toString()
                    )
                } else if (value == null) {
                    // A null value still sends its key, with an empty string.
                    builder.addFormDataPart(
                        key, ""
                    )
                } else {
                    // Any other object is sent as the JSON that JsonUtils produces.
                    builder.addFormDataPart(
                        key, JsonUtils.toJson(value)
                    )
                }
            }
            return builder.build()
        }

        @JvmStatic
        fun reportSettingChange(model: EditRoomViewModel, roomInfo: RoomInfo, key: String) {
            // Maps edit keys to short report tags; for example, "announcement" becomes "annce".
            // Keys not listed, such as autoOnMicInvite or welcomeLanguage, report an empty subTab.
            val type: String = when(key) {
                "roomName"->"name"
                "roomCover"->"cover"
                "tag"->"tag"
                "announcement"->"annce"
                "language"->"language"
                "enterPassword"->"password"
                "takeMicPermission"->"permission"
                "type"->"type"
                "topic"->"topic"
                "memberFee"->"fee"
                else -> ""
            }
            logReport("room_setting_change",
                roomInfo.roomSystemId.toString(), subTab = type)
        }
    }
}
