/*
 * Edits a room's basic settings: cover, name, announcement, tag, topic, welcome words, mic
 * permission, membership fee, auto-invite and forbidden users. onCreate reads the room and admin
 * rights from the extras that launch puts in. It wires each row and subscribes to RoomInfoState
 * events, then fetches tags and settings. refreshRoomViews redraws every row from roomInfo and
 * hides rows the user may not use. Tag and cover edits go through saveRoomInfo to
 * CreateRoomViewModel; mic and auto-invite edits go through EditRoomViewModel. selectedTagName is
 * the state shared by the tag picker, refreshRoomViews and getSelectedTag.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers
import app.statusbar.UiHelper
import app.image.EventBus2
import app.image.ImageLoader
import app.image.StatusBarUtils

@Route(path = "/LantaRen/RoomBaseActivity")
class RoomBaseSettingActivity : BaseActivity() {

    /**
     * When this is null, hasPermission returns false, so every permission-gated row stays hidden.
     */
    var roomInfo: RoomInfo? = null
    @JvmField
    var coverUri: Uri? = null

    private val bindingLazy = lazy { ActivityRoomBaseSettingBinding.inflate(layoutInflater) }
    /**
     * Serves both as the mic picker's options and as the lookup that turns
     * roomInfo.takeMicPermission into a display name.
     */
    @Suppress("UNCHECKED_CAST")
    val micPermissionsLazy = lazy { AppLazyInitializer(3).invoke() as List<RoomMicPermission> }
    /**
     * An empty or null value means no tag, and getSelectedTag then returns null.
     */
    var selectedTagName: String? = ""

    @JvmField
    var photoManager: SelectPhotoManager? = null
    /**
     * Consulted only for administrators who are not the owner; see hasPermission.
     */
    private var adminPermissions: HashMap<String, Int>? = null

    /**
     * The view model is scoped to this activity's store, so the tags observer, the picker and
     * saveRoomInfo all use one instance.
     */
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
        // Reading binding here is what triggers the lazy inflation.
        setContentView(binding.root)
        StatusBarUtils.makeStatusBarTransparent(this, null)
        StatusBarUtils.setDarkStatusBarIcons(this)
        // Lets the layout draw under the transparent status bar set just above.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        roomInfo = intent?.getParcelableExtra("roomInfo")
        // Becomes null when the extra is missing or is not a HashMap.
        adminPermissions = intent?.getSerializableExtra("adminPermissions") as? HashMap<String, Int>

        UiHelper.showActivityTitleBar(this, getString(R.string.basic_setting), -1, -1)

        photoManager = SelectPhotoManager(
            this, PhotoSelectCallback(this), true
        )

        // This first pass runs before any tags are loaded, so the tag text may be empty until the
        // observer below fires.
        refreshRoomViews()
        // Re-resolves the tag name against each new list. This turns a selectedTagName set earlier
        // into a display name.
        getCreateRoomViewModel().tags.observe(this) {
            binding.tagText.text = getSelectedTag()?.tagDisplayName ?: ""
        }

        binding.micPermissionLayout.setOnClickListener {
            // No item is preselected (-1). The label is set at once and the id is sent as a string
            // with no callback, so no server reply is waited for.
            showItemPicker(ResourceHelper.getStr(R.string.basic_setting_mic_permission_title), ArrayList(micPermissionsLazy.value), -1) {
                (it as? RoomMicPermission)?.let {
                    binding.micPermissionText.text = it.name

                    editRoomViewModelLazy.value.modifyRoomInfo(roomInfo, "takeMicPermission", it.id.toString(), null, null)
                }
            }
        }

        binding.autoInviteLayout.setOnClickListener {
            // On only when autoOnMicInvite is exactly 1. A null or any other value counts as off,
            // so a click sends 1.
            val isSelected = roomInfo?.autoOnMicInvite?.takeIf { it == 1 } != null
            // The server's yes changes roomInfo in place; the switch is then drawn from it.
            editRoomViewModelLazy.value.modifyRoomInfo(roomInfo, "autoOnMicInvite", if (isSelected) 0 else 1, null, object : EditRoomViewModel.EditRoomCallback {
                override fun onSuccess(newRoomInfo: RoomInfo) {
                    refreshRoomViews()
                }

                // On failure nothing is redrawn, so the switch keeps its old image.
                override fun onFailure() {
                }
            })
        }

        binding.tagLayout.setOnClickListener {
            // The list is empty while tags are still loading, so the picker then offers nothing to
            // confirm.
            showItemPicker(ResourceHelper.getStr(R.string.basic_setting_select_tag_title), ArrayList(getCreateRoomViewModel().tags.value.orEmpty()), -1) {
                (it as? RoomTag)?.let {
                    binding.tagText.text = it.tagDisplayName
                    selectedTagName = it.tagName

                    // selectedTagName must be set first, because saveRoomInfo finds the tag
                    // through getSelectedTag.
                    saveRoomInfo()
                }
            }
        }

        // Name, announcement, topic and welcome words: this screen's edit-dialog lambdas of the
        // merged dispatchers (kind noted).
        binding.roomNameLayout.setOnClickListener(app.dispatch.ClickDispatcher3(this, 13))

        binding.announcementLayout.setOnClickListener(app.dispatch.ClickDispatcher4(this, 15))

        binding.topicLayout.setOnClickListener(app.dispatch.ClickDispatcher5(this, 15))

        binding.welcomeLayout.setOnClickListener(app.ui.click.ClickDispatcher2(this, 9))

        binding.coverImage.setOnClickListener {
            val dialog = CommonDialog.Builder(this)
                .setView(R.layout.dialog_select_photo)
                .addDismissEvent(R.id.photoGallery, R.id.photoCamera)
                .setDialogListener { dialog, view, event ->
                    // The photo manager's launch types: 1 the gallery, 2 the camera.
                    when (view?.id) {
                        R.id.photoGallery -> photoManager?.launch(1)
                        R.id.photoCamera -> photoManager?.launch(2)
                    }
                    // Dismisses after any click in the dialog, whether or not it was one of the
                    // two photo buttons.
                    dialog?.dismiss()
                }
                .create()
            dialog?.show()
        }

        binding.membershipLayout.setOnClickListener(app.ui.click.ClickActionListener(this, 13))

        binding.forbidLayout.setOnClickListener {
            // If roomInfo is null, the id passed becomes the string "null".
            UiHelper.navigateToInNewActivity(roomInfo?.roomSystemId.toString(), this, "/LantaRen/RoomForbiddenListFragment")
        }

        // Tied to the activity's disposables. The label is rewritten only when the posted topic
        // differs, which includes events this screen posts itself from saveRoomInfo.
        addDisposable(
            EventBus2.Holder.instance.observe(RoomInfoState::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.roomInfo.topic != binding.topicText.text.toString()) {
                        binding.topicText.text = it.roomInfo.topic
                    }
                }, { })
        )

        // Both fetches start only after the observers above are registered.
        getCreateRoomViewModel().fetchAllRoomTags()
        editRoomViewModelLazy.value.fetchRoomSettings(roomInfo?.roomSystemId.toString())
    }

    val binding: ActivityRoomBaseSettingBinding
        get() = bindingLazy.value

    /**
     * Side effect: the matching tag object in the view model's list gets isSelected = true. Other
     * tags are never cleared.
     */
    fun getSelectedTag(): RoomTag? {
        if (TextUtils.isEmpty(selectedTagName)) return null
        return getCreateRoomViewModel().tags.value?.find { item -> item.tagName == selectedTagName }?.also { it.isSelected = true }
    }

    fun getCreateRoomViewModel(): CreateRoomViewModel {
        return createRoomViewModelLazy.value
    }

    /**
     * Owners pass every check; administrators pass only what RoomPermissionChecker allows from
     * adminPermissions; everyone else fails.
     */
    private fun hasPermission(type: RoomPermissionChecker.RoomFeatureType): Boolean {
        if (roomInfo == null) return false
        if (roomInfo?.isOwner() == true) return true
        if (roomInfo?.isAdministrator() == true && RoomPermissionChecker.check(type, adminPermissions)) return true
        return false
    }

    /**
     * Rows whose roomInfo field is null keep whatever text they already show.
     */
    fun refreshRoomViews() {
        ImageLoader.loadImageWithPlaceholder(this, roomInfo?.roomCover, binding.coverImage, R.drawable.ic_default, R.drawable.ic_default)

        roomInfo?.roomName?.let { binding.roomNameText.text = it }

        roomInfo?.announcement?.let { binding.announcementText.text = it }

        roomInfo?.tag?.takeIf { it.isNotEmpty() }?.let {
            // Only the first of the room's tags is used.
            selectedTagName = roomInfo?.tag?.get(0)?.tagName
            binding.tagText.text = getSelectedTag()?.tagDisplayName ?: ""
        }

        binding.topicLayout.visibility = if (hasPermission(RoomPermissionChecker.RoomFeatureType.Topic)) View.VISIBLE else View.GONE
        roomInfo?.topic?.let { binding.topicText.text = it }

        binding.welcomeLayout.visibility = if (hasPermission(RoomPermissionChecker.RoomFeatureType.WelcomingWords)) View.VISIBLE else View.GONE
        roomInfo?.welcomeLanguage?.let { binding.welcomeText.text = roomInfo?.welcomeLanguage ?: "" }

        binding.micPermissionLayout.visibility = if (hasPermission(RoomPermissionChecker.RoomFeatureType.PermissionToTakeTheMic)) View.VISIBLE else View.GONE
        roomInfo?.takeMicPermission?.let {
            // Converted to Int to compare with the option ids. If no id matches, the label is left
            // unchanged.
            val takeMicPermission = it.toInt()
            micPermissionsLazy.value.find { it.id == takeMicPermission }?.let { permission ->
                binding.micPermissionText.text = permission.name
            }
        }

        binding.membershipLayout.visibility = if (hasPermission(RoomPermissionChecker.RoomFeatureType.MembershipFree)) View.VISIBLE else View.GONE
        // Shows the text "null" when roomInfo or memberFee is null.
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
        // The name and announcement are sent only if the text differs from roomInfo. For example,
        // a name text of "Room A" when roomInfo.roomName is "Room A" is sent as null.
        getCreateRoomViewModel().modifyRoomInfo(roomInfo, coverUri, binding.roomNameText.text.toString().takeIf { it != roomInfo?.roomName }, binding.announcementText.text.toString().takeIf { it != roomInfo?.announcement }, getSelectedTag(), object : CreateRoomViewModel.RoomInfoCallback {
            override fun onSaved(roomInfo: RoomInfo) {
                // The posted state reaches this screen's own subscriber and any other listener,
                // and the saved room is then reported by its id.
                EventBus2.Holder.instance.post(RoomInfoState(roomInfo))
                MiniCardReporter.report(roomInfo.roomSystemId)
            }
        })
    }

    /**
     * Shows a curved wheel picker in a dialog. On OK, the item at the wheel's current position
     * goes to onSelected. getOrNull means an empty list or an out-of-range position calls nothing.
     */
    fun showItemPicker(title: String, items: ArrayList<*>, selectedIndex: Int = -1, onSelected: (Any) -> Unit) {
        val pickerBinding = LayoutItemPickerBinding.inflate(layoutInflater, null, false).also {
            it.wheelPicker.setData(items)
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
                pickerBinding.wheelPicker.data.getOrNull(pickerBinding.wheelPicker.currentItemPosition)?.let { onSelected(it) }
            }
            setOnShowListener(RoomSettingShowListener())
            show()
        }
    }

    companion object {
        /** The result extra of the room-type screen: the id of the type the room changed to. */
        const val RESULT_UPDATE_ROOM_INFO = "result_update_room_info"

        /** Opens the screen for [roomInfo]; [adminPermissions] are the current user's admin rights there. */
        @JvmStatic
        fun launch(context: Context, roomInfo: RoomInfo?, adminPermissions: HashMap<String, Int>?) {
            val intent = Intent(context, RoomBaseSettingActivity::class.java)
                .putExtra("roomInfo", roomInfo)
                .putExtra("adminPermissions", adminPermissions)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
