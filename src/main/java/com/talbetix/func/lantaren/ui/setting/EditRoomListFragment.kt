/*
 * Shows a selectable list of room settings, such as language, tag, type or mic permission, and
 * writes the chosen one back to the room. onCreate reads the room, the edit type and the title
 * from the arguments. The view model then loads the list from roomInfo and editType, and list and
 * load-state updates are forwarded to dispatchers. A tapped item is turned into a key, a value and
 * a display value and passed to modifyRoomInfo, while isSelectionPending blocks any further taps.
 */
package com.talbetix.func.lantaren.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.model2.SettingItem
import app.room.ui.EditRoomFinishCallback
import app.util.LambdaDispatcher
import titlebar.showTitleBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomLanguage
import com.talbetix.func.lantaren.data.RoomMicPermission
import com.talbetix.func.lantaren.data.RoomTag
import com.talbetix.func.lantaren.data.RoomType
import com.talbetix.func.lantaren.databinding.FragmentRoomEditListBinding
import com.talbetix.func.lantaren.ui.room.adapter.RoomSelectListAdapter
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomListModel
import com.talbetix.soulu.common.base.SmartBaseFragment

@Route(path = "/LantaRen/EditRoomListFragment")
class EditRoomListFragment : SmartBaseFragment(),
    RoomSelectListAdapter.RoomSettingClickListener {

    /**
     * Stays null until onViewCreated creates it.
     */
    var roomListAdapter: RoomSelectListAdapter? = null

    /**
     * Set on the first handled tap so that a second modifyRoomInfo call cannot start; in this
     * class it is reset only on the unhandled-type branch.
     */
    var isSelectionPending = false

    var roomInfo: RoomInfo? = null
    /**
     * Stays null when there are no arguments; getInt gives 0 for a missing key, and getPageName
     * maps 0 to an empty name.
     */
    private var editType: Int? = null
    private var title: String? = null

    val binding by lazy { FragmentRoomEditListBinding.inflate(layoutInflater) }

    val viewModel: EditRoomListModel by viewModels()

    override fun getPageName(): String {
        // Example: editType 2 gives "RoomTagPage", while 3, 0 and null all give an empty name.
        return when (editType) {
            1 -> "RoomLangPage"
            2 -> "RoomTagPage"
            3 -> ""
            4 -> "RoomAuthPage"
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            roomInfo = it.getParcelable("ARG_ROOM_INFO")
            editType = it.getInt("ARG_EDIT_TYPE")
            title = it.getString("ARG_TITLE")
        }
        // Runs after the arguments are read so the title bar gets the passed title; with no
        // arguments it receives null.
        showTitleBar(title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerLoadService(binding.recyclerView)

        // Passing this as the RoomSettingClickListener sends taps in the list back to
        // onSettingSelected.
        roomListAdapter = RoomSelectListAdapter(this)
        binding.recyclerView.adapter = roomListAdapter
        // Loading starts before the observers subscribe, and LiveData still delivers its latest
        // value to each observer when it starts observing.
        viewModel.loadRoomData(roomInfo, editType)
        // The list, and once loaded its content or empty page.
        viewModel.itemsLive.observe(viewLifecycleOwner){
            LambdaDispatcher(this, 9).invoke(it)
        }

        // The load state (1 loading, 2 loaded, 3 failed) switches the load page.
        viewModel.selectedIndex.observe(viewLifecycleOwner) {
            CallbackDispatcher(this, 7).invoke(it)
        }
    }

    override fun onSettingSelected(settingItem: SettingItem?) {
        if (isSelectionPending) return
        isSelectionPending = true
        // The view model hears about the selection before the type check, so this call also runs
        // for item types that are dropped below.
        viewModel.selectedItemId(settingItem)
        // Each branch builds a nested Pair ((key, value), displayValue). Example: a RoomTag with
        // id 5 gives (("tag", 5), [that tag]), and id -1 gives (("tag", -1), null). A RoomLanguage
        // uses its code as the value and its name as the display value.
        val value = when (settingItem) {
            is RoomTag -> {
                "tag" to settingItem.id to if (settingItem.id == -1L) null else arrayListOf(settingItem)
            }
            is RoomType -> {
                "type" to settingItem.id to null
            }
            is RoomMicPermission -> {
                "takeMicPermission" to settingItem.id to null
            }
            is RoomLanguage -> {
                "language" to settingItem.code to settingItem.name
            }
            else -> {
                // Unknown item types release the guard so that later taps still work.
                isSelectionPending = false
                return
            }
        }

        // value.first.first is the key, value.first.second is the id or code, and value.second is
        // the display value; the callback is built with this fragment.
        viewModel.modifyRoomInfo(
            roomInfo = roomInfo,
            key = value.first.first,
            value = value.first.second,
            displayValue = value.second,
            callback = EditRoomFinishCallback(this)
        )
    }
}
