/*
 * Builds the selectable option list for one room setting and reports progress through the model's
 * selectedIndex LiveData. A caller runs load() from a coroutine. It posts the loading status, then
 * fills an item list either from RoomApi (languages, tags) or from fixed string resources (room
 * type, mic permission). It marks the entries matching the given RoomInfo, hands the list to
 * model.updateItems and posts the content status. A thrown exception ends in the error status
 * without a toast, while an unsuccessful response shows its message first.
 */
package lantaren.setting

import app.BaseApplication
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomLanguage
import com.talbetix.func.lantaren.data.RoomMicPermission
import com.talbetix.func.lantaren.data.RoomTag
import com.talbetix.func.lantaren.data.RoomType
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomListModel
import com.talbetix.soulu.R

/**
 * 按类型加载房间设置的可选列表（1 语言、2 标签、3 房间类型、4 上麦权限），
 * 依据当前 RoomInfo 标记选中项，并通过状态 LiveData 通知 1 加载中 / 2 内容 / 3 错误。
 */
internal class EditRoomListLoader(
    private val model: EditRoomListModel,
    private val type: Int?,
    private val info: RoomInfo
) {
    /**
     * Each branch calls updateItems before posting status 2, so the list is already in the model
     * when the content status is delivered. Because postValue may merge values posted before the
     * main thread runs, an observer can miss status 1 and see only the final one.
     */
    suspend fun load() {
        model.selectedIndex.postValue(1) // loading
        try {
            // A null or unrecognised type falls to the else branch, so the status stays at 1 after
            // the post above.
            when (type) {
                1 -> {
                    val api = TtRetrofitUtils.createService(RoomApi::class.java)
                    val rsp = api.getRoomLanguages()
                    if (rsp.isSuccess && rsp.body != null) {
                        val theData = ArrayList<RoomLanguage>()
                        theData.addAll(rsp.body!!)
                        // 以当前房间的第一个语言 code 标记选中项
                        if (info.language != null && info.language!!.isNotEmpty()) {
                            // Only the first code counts. Every item with that code is marked, and
                            // if none matches, the list is shown with nothing selected.
                            val code = info.language!![0]
                            theData.forEach { item ->
                                if (item.code == code) {
                                    item.isSelected = true
                                }
                            }
                        }
                        model.updateItems(theData)
                        model.selectedIndex.postValue(2) // content
                    } else {
                        ToastHelper.showError(rsp.message)
                        model.selectedIndex.postValue(3) // error
                    }
                }
                2 -> {
                    val api = TtRetrofitUtils.createService(RoomApi::class.java)
                    val rsp = api.getRoomTags()
                    if (rsp.isSuccess && rsp.body != null) {
                        val theData = ArrayList<RoomTag>()
                        // A None entry with id -1 is put at index 0, so the fallback below can
                        // always select it.
                        theData.add(RoomTag(-1, BaseApplication.context.getString(R.string.None), BaseApplication.context.getString(R.string.None)))
                        theData.addAll(rsp.body!!)
                        var hasSetSelect = false
                        // 以当前房间的第一个标签 id 标记选中项
                        if (info.tag != null && info.tag!!.isNotEmpty()) {
                            val roomTag = info.tag!![0]
                            theData.forEach { item ->
                                if (roomTag != null && item.id == roomTag.id) {
                                    item.isSelected = true
                                    hasSetSelect = true
                                }
                            }
                        }
                        // Example: a room tag with id 7 that is absent from the server list, or no
                        // room tag at all, leaves hasSetSelect false and selects None.
                        if (!hasSetSelect) {
                            theData[0].isSelected = true // None 选中
                        }
                        model.updateItems(theData)
                        model.selectedIndex.postValue(2) // content
                    } else {
                        ToastHelper.showError(rsp.message)
                        model.selectedIndex.postValue(3) // error
                    }
                }
                3 -> {
                    val theData = ArrayList<RoomType>()
                    // These options are built locally without a request. A null roomType or one
                    // outside 1 to 6 leaves all five options unselected.
                    theData.add(RoomType(1, BaseApplication.context.getString(R.string.room_type1), null, null, null, isSelected = info.roomType == 1))
                    theData.add(RoomType(2, BaseApplication.context.getString(R.string.room_type2), null, null, null, isSelected = info.roomType == 2))
                    theData.add(RoomType(3, BaseApplication.context.getString(R.string.room_type3), null, null, null, isSelected = info.roomType == 3))
                    theData.add(RoomType(4, BaseApplication.context.getString(R.string.room_type_live), null, null, null, isSelected = info.roomType == 4))
                    theData.add(
                        RoomType(
                            5,
                            BaseApplication.context.getString(R.string.room_type_ludo),
                            null,
                            null,
                            null,
                            isSelected = 5 == info.roomType || 6 == info.roomType   // 类型 5 与 6 都对应 ludo 选项
                        )
                    )
                    model.updateItems(theData)
                    model.selectedIndex.postValue(2) // content
                }
                4 -> {
                    val theData = ArrayList<RoomMicPermission>()
                    // A null takeMicPermission or a value other than 1, 2 or 3 leaves every option
                    // unselected.
                    theData.add(RoomMicPermission(1, BaseApplication.context.getString(R.string.mic_allowed_1), if (info.takeMicPermission != null) info.takeMicPermission == 1 else false))
                    theData.add(RoomMicPermission(2, BaseApplication.context.getString(R.string.mic_allowed_2), if (info.takeMicPermission != null) info.takeMicPermission == 2 else false))
                    theData.add(RoomMicPermission(3, BaseApplication.context.getString(R.string.mic_allowed_3), if (info.takeMicPermission != null) info.takeMicPermission == 3 else false))
                    model.updateItems(theData)
                    model.selectedIndex.postValue(2) // content
                }
                else -> {
                    // 未知类型：不更新状态
                }
            }
        } catch (e: Exception) {
            // A failure thrown by the request or while building the list lands here and posts the
            // error status without showing a toast.
            model.selectedIndex.postValue(3) // error
        }
    }
}
