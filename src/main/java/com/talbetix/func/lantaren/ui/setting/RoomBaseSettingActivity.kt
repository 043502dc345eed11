package com.talbetix.func.lantaren.ui.setting

import android.content.Intent
import android.content.Context
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomMicPermission
import com.talbetix.func.lantaren.data.RoomTag
import com.talbetix.func.lantaren.databinding.ActivityRoomBaseSettingBinding
import com.talbetix.func.lantaren.databinding.LayoutItemPickerBinding
import com.talbetix.func.lantaren.ui.create.CreateRoomViewModel
import com.talbetix.func.lantaren.ui.room.RoomPermissionChecker
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.app.AppLazyInitializer
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.utils.ResourceHelper
import app.event4.RoomInfoState
import app.room.ui.PhotoSelectCallback
import app.room.ui.RoomSettingShowListener
import view.MiniCardReporter
import schedulers.MainSchedulers
import app.statusbar.UiHelper
import app.image.EventBus2
import app.image.ImageLoader
import app.image.StatusBarUtils

/**
 * Edits an existing room's basic settings; the room comes from the "roomInfo" extra and admin
 * rights from "adminPermissions".
 */
@Route(path = "/LantaRen/RoomBaseActivity")
class RoomBaseSettingActivity : BaseActivity() {

    var roomInfo: RoomInfo? = null
    private var coverUri: Uri? = null

    private val bindingLazy = lazy { ActivityRoomBaseSettingBinding.inflate(layoutInflater) }
    val micPermissionsLazy = lazy { AppLazyInitializer.getRoomMicPermissions() }
    /**
     * Tag is tracked by tagName; tags are matched against the loaded tag list on demand, so a name
     * with no match yields no selected tag.
     */
    var selectedTagName: String? = ""

    private var photoManager: SelectPhotoManager? = null
    private var adminPermissions: HashMap<String, Int>? = null

    private val createRoomViewModelLazy = ViewModelLazy(
        CreateRoomViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    val editRoomViewModelLazy = ViewModelLazy(
        EditRoomViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.makeStatusBarTransparent(this, null)
        StatusBarUtils.setDarkStatusBarIcons(this)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        roomInfo = intent?.getParcelableExtra("roomInfo")
        // Unchecked cast; anything that is not a HashMap leaves this null, and hasPermission then
        // treats the admin as lacking every gated feature.
        adminPermissions = intent?.getSerializableExtra("adminPermissions") as? HashMap<String, Int>

        UiHelper.showActivityTitleBar(this, getString(R.string.basic_setting), -1, -1)

        photoManager = SelectPhotoManager(
            this, PhotoSelectCallback(this), true
        )

        // Runs before tags are fetched, so the tag label may be blank until the observer below
        // fires.
        refreshRoomViews()
        getCreateRoomViewModel().tags.observe(this) {
            // Re-resolves the label whenever the tag list arrives, since selectedTagName may be
            // set before the tags load.
            binding.tagText.text = getSelectedTag()?.tagDisplayName ?: ""
        }

        binding.micPermissionLayout.setOnClickListener {
            showItemPicker(ResourceHelper.getStr(R.string.basic_setting_mic_permission_title), micPermissionsLazy.value, -1) {
                (it as? RoomMicPermission)?.let {
                    binding.micPermissionText.text = it.name

                    // The picker value is sent as the permission id in string form.
                    editRoomViewModelLazy.value.modifyRoomInfo(roomInfo, takeMicPermission = it.id.toString())
                }
            }
        }

        binding.autoInviteLayout.setOnClickListener {
            // Any value other than 1, including null, counts as off, so a tap always requests the
            // opposite of what is shown.
            val isSelected = roomInfo?.autoOnMicInvite?.takeIf { it == 1 } != null
            editRoomViewModelLazy.value.modifyRoomInfo(roomInfo, autoOnMicInvite = if (isSelected) 0 else 1)
        }

        binding.tagLayout.setOnClickListener {
            // The list is copied so the picker holds a snapshot rather than the live LiveData
            // value.
            showItemPicker(ResourceHelper.getStr(R.string.basic_setting_select_tag_title), ArrayList(getCreateRoomViewModel().tags.value.orEmpty()), -1) {
                (it as? RoomTag)?.let {
                    binding.tagText.text = it.tagDisplayName
                    selectedTagName = it.tagName

                    saveRoomInfo()
                }
            }
        }

        binding.roomNameLayout.setOnClickListener {
            // The "not set" placeholder is turned into an empty prefill so it is never saved as
            // the real name.
            BottomInputDialog(ResourceHelper.getStr(R.string.room_setting_dialog_rename), ResourceHelper.getStr(R.string.room_setting_dialog_basic_setting_rename_hint), if (binding.roomNameText.text.toString() == ResourceHelper.getStr(R.string.basic_setting_room_name_not_set)) "" else binding.roomNameText.text.toString()) { content ->
                binding.roomNameText.text = content
                saveRoomInfo()
            }.show(supportFragmentManager, "rename_dialog")
        }

        binding.announcementLayout.setOnClickListener {
            BottomInputDialog(ResourceHelper.getStr(R.string.room_setting_notice), ResourceHelper.getStr(R.string.basic_setting_announcement_hint), if (binding.announcementText.text.toString() == ResourceHelper.getStr(R.string.basic_setting_room_announcement_empty)) "" else binding.announcementText.text.toString(), false) {
                // An empty announcement shows the placeholder again; saveRoomInfo then sends that
                // placeholder text unless it equals the stored announcement.
                binding.announcementText.text = it.ifEmpty { ResourceHelper.getStr(R.string.basic_setting_room_announcement_empty) }
                saveRoomInfo()
            }.show(supportFragmentManager, "announcement_dialog")
        }

        binding.topicLayout.setOnClickListener {
            showItemPicker(ResourceHelper.getStr(R.string.basic_setting_topic_title), ArrayList(editRoomViewModelLazy.value.topics.value.orEmpty()), -1) {
                (it as? RoomTopicsResponse)?.let {
                    binding.topicText.text = it.topicName

                    editRoomViewModelLazy.value.modifyRoomInfo(roomInfo, topicsId = it.topicId.toString())
                }
            }
        }

        binding.welcomeLayout.setOnClickListener {
            showItemPicker(ResourceHelper.getStr(R.string.basic_setting_welcoming_words_title), ArrayList(editRoomViewModelLazy.value.languages.value.orEmpty()), -1) {
                (it as? RoomLanguagesResponse)?.let {
                    binding.welcomeText.text = it.language
                    // Updates the local copy too, so later saves from this screen carry the new
                    // language.
                    roomInfo?.welcomeLanguage = it.language

                    editRoomViewModelLazy.value.modifyRoomInfo(roomInfo, welcomeLanguage = it.language)
                }
            }
        }

        binding.coverImage.setOnClickListener {
            val dialog = CommonDialog.Builder(this)
                .setLayout(R.layout.dialog_select_photo)
                .addDismissEvent(R.id.photoGallery, R.id.photoCamera)
                .setDialogListener { dialog, view, event ->
                    when (view?.id) {
                        R.id.photoGallery -> photoManager?.takeGallery()
                        R.id.photoCamera -> photoManager?.takeCamera()
                    }
                    dialog?.dismiss()
                }
                .create()
            dialog.show()
        }

        binding.membershipLayout.setOnClickListener {
            MemberFeeDialogFragment.newInstance(roomInfo?.memberFee ?: 0, roomInfo) {
                binding.memberFeeText.text = it.toString()
            }.show(supportFragmentManager, "MemberFeeDialogFragment")
        }

        binding.forbidLayout.setOnClickListener {
            // A null roomInfo passes the literal string "null" as the id.
            UiHelper.navigateToInNewActivity(roomInfo?.roomSystemId.toString(), this, "/LantaRen/ForbidListFragment")
        }

        addDisposable(
            EventBus2.get().register(RoomInfoState::class.java)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({
                    // Skips the write when the text already matches, avoiding redundant updates
                    // from this screen's own saves.
                    if (it.roomInfo.topic != binding.topicText.text.toString()) {
                        binding.topicText.text = it.roomInfo.topic
                    }
                }, { })
        )

        getCreateRoomViewModel().fetchAllRoomTags()
        // A null roomInfo sends the string "null" as the room id.
        editRoomViewModelLazy.value.fetchRoomSettings(roomInfo?.roomSystemId.toString())
    }

    val binding: ActivityRoomBaseSettingBinding
        get() = bindingLazy.value

    private fun getSelectedTag(): RoomTag? {
        if (TextUtils.isEmpty(selectedTagName)) return null
        // Marks the matched tag as selected in place on the shared tag list, so repeated calls
        // leave earlier picks flagged too.
        return getCreateRoomViewModel().tags.value?.find { item -> item.tagName == selectedTagName }?.also { it.isSelected = true }
    }

    private fun getCreateRoomViewModel(): CreateRoomViewModel {
        return createRoomViewModelLazy.value
    }

    private fun hasPermission(type: RoomPermissionChecker.RoomFeatureType): Boolean {
        if (roomInfo == null) return false
        // Owners see every feature; admins need the specific feature granted in adminPermissions,
        // and anyone else gets none.
        if (roomInfo?.isOwner() == true) return true
        if (roomInfo?.isAdministrator() == true && RoomPermissionChecker.check(type, adminPermissions)) return true
        return false
    }

    fun refreshRoomViews() {
        ImageLoader.loadImageWithPlaceholder(this, roomInfo?.roomCover, binding.coverImage, R.drawable.ic_default, R.drawable.ic_default)

        roomInfo?.roomName?.let { binding.roomNameText.text = it }

        roomInfo?.announcement?.let { binding.announcementText.text = it }

        roomInfo?.tag?.takeIf { it.isNotEmpty() }?.let {
            // Only the first tag of the room is used as the current selection.
            selectedTagName = roomInfo?.tag?.get(0)?.tagName
            binding.tagText.text = getSelectedTag()?.tagDisplayName ?: ""
        }

        binding.topicLayout.visibility = if (hasPermission(RoomPermissionChecker.RoomFeatureType.Topic)) View.VISIBLE else View.GONE
        roomInfo?.topic?.let { binding.topicText.text = it }

        binding.welcomeLayout.visibility = if (hasPermission(RoomPermissionChecker.RoomFeatureType.WelcomingWords)) View.VISIBLE else View.GONE
        roomInfo?.welcomeLanguage?.let { binding.welcomeText.text = roomInfo?.welcomeLanguage ?: "" }

        binding.micPermissionLayout.visibility = if (hasPermission(RoomPermissionChecker.RoomFeatureType.PermissionToTakeTheMic)) View.VISIBLE else View.GONE
        roomInfo?.takeMicPermission?.let {
            // Throws NumberFormatException if takeMicPermission is not numeric; an unknown id
            // leaves the label unchanged.
            val takeMicPermission = it.toInt()
            micPermissionsLazy.value.find { it.id == takeMicPermission }?.let { permission ->
                binding.micPermissionText.text = permission.name
            }
        }

        binding.membershipLayout.visibility = if (hasPermission(RoomPermissionChecker.RoomFeatureType.MembershipFree)) View.VISIBLE else View.GONE
        // Shows "null" when roomInfo or memberFee is null.
        binding.memberFeeText.text = roomInfo?.memberFee.toString()

        binding.autoInviteLayout.visibility = if (hasPermission(RoomPermissionChecker.RoomFeatureType.AutoInvite)) View.VISIBLE else View.GONE
        roomInfo?.autoOnMicInvite?.let {
            if (it == 1) {
                binding.autoInviteSwitch.setImageResource(R.drawable.auto_invite_open)
            } else {
                binding.autoInviteSwitch.setImageResource(R.drawable.auto_invite_close)
            }
        }

        binding.forbidLayout.visibility = if (hasPermission(RoomPermissionChecker.RoomFeatureType.UsersForbiddenFromEntering)) View.VISIBLE else View.GONE
    }

    fun saveRoomInfo() {
        // Name and announcement are sent only when changed, else null, so unchanged fields are
        // left untouched; cover and tag are always passed.
        getCreateRoomViewModel().modifyRoomInfo(roomInfo, coverUri, binding.roomNameText.text.toString().takeIf { it != roomInfo?.roomName }, binding.announcementText.text.toString().takeIf { it != roomInfo?.announcement }, getSelectedTag(), object : CreateRoomViewModel.RoomInfoCallback {
            override fun onSaved(roomInfo: RoomInfo) {
                // Broadcasting the saved room also refreshes this screen's topic via the
                // subscription in onCreate.
                EventBus2.get().post(RoomInfoState(roomInfo))
                MiniCardReporter.report(roomInfo.roomSystemId)
            }
        })
    }

    fun showItemPicker(title: String, items: ArrayList<*>, selectedIndex: Int = -1, onSelected: (Any) -> Unit) {
        val pickerBinding = LayoutItemPickerBinding.inflate(layoutInflater, null, false).also {
            it.wheelPicker.setData(items)
            // -1 means no preselection; callers always pass -1 here.
            it.wheelPicker.setSelectedItemPosition(selectedIndex, false)
            it.wheelPicker.setAtmospheric(true)
            it.wheelPicker.setCurved(true)
        }
        CommonDialog.Builder(this).apply {
            setTitle(title)
            setCancelable(true)
            setView(pickerBinding.root)
            setBlackBackground()
            setButtonOrientation(LinearLayout.VERTICAL)
            setPositiveButton(ResourceHelper.getStr(R.string.ok)) {
                // Nothing is delivered when the current position falls outside the data, such as
                // with an empty list.
                pickerBinding.wheelPicker.data.getOrNull(pickerBinding.wheelPicker.currentItemPosition)?.let { onSelected(it) }
            }
            setOnShowListener(RoomSettingShowListener())
            show()
        }
    }

    companion object {
        /** Opens the screen for [roomInfo]; [adminPermissions] are the current user's admin rights there. */
        @JvmStatic
        fun launch(context: Context, roomInfo: RoomInfo?, adminPermissions: HashMap<String, Int>?) {
            val intent = Intent(context, RoomBaseSettingActivity::class.java)
                .putExtra("roomInfo", roomInfo)
                .putExtra("adminPermissions", adminPermissions)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
