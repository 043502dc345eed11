/*
 * Drives a screen that either creates a room or edits one, depending on whether a RoomInfo arrives
 * in the arguments. Each change in the two text fields pushes both values into
 * CreateRoomViewModel. That view model's LiveData then drives the remaining-character counters,
 * the tag radio buttons, the progress bar and whether submit is enabled. A cover photo chosen
 * through SelectPhotoManager is passed, with the selected tag, to createRoom or modifyRoomInfo.
 * When the view model reports the saved room through onSaved, the fragment publishes it to a
 * shared view model, joins the room and finishes the activity.
 */
package com.talbetix.func.lantaren.ui.create

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import app.BaseApplication.AppHolder
import com.talbetix.framework.viewModel.SingletonViewModelStore
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomTag
import com.talbetix.func.lantaren.databinding.FragmentCreateRoomBinding
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.viewmodel.MyRoomViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.manager.SelectPhotoManager
import app.image.ImageLoader
import app.session.UserInfoService
import titlebar.showTitleBar

class CreateOrEditRoomFragment : BaseFragment(), TextWatcher,
    CreateRoomViewModel.RoomInfoCallback {

    /**
     * Scoped to SingletonViewModelStore rather than this fragment, so the room posted in onSaved
     * is seen by other holders of that store after this screen is gone.
     */
    private val myRoomViewModel: MyRoomViewModel by ViewModelLazy(
        MyRoomViewModel::class,
        { SingletonViewModelStore.getInstance() },
        { defaultViewModelProviderFactory }
    )

    val binding by lazy { FragmentCreateRoomBinding.inflate(layoutInflater) }
    val createRoomViewModel by viewModels<CreateRoomViewModel>()
    /**
     * A non-null value switches the whole screen into edit mode in onViewCreated.
     */
    val roomInfo by lazy { arguments?.getParcelable<RoomInfo>("roomInfo") }

    var clippedPhotoUri: Uri? = null
    var photoManager: SelectPhotoManager? = null
    /**
     * Holds the checked radio button's view id, not a tag id; -1 means nothing is checked.
     */
    var selectedTagId = -1

    private var isEditMode: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onPause() {
        super.onPause()
        // Returns without hiding the keyboard when the fragment is no longer attached to an
        // activity.
        val window = activity?.window ?: return
        var inputView = window.currentFocus
        if (inputView == null) { // 如果当前焦点不在EditText上，获取一个根布局上的虚拟的token
            val decorView = window.decorView
            // Reuses the tagged zero-size EditText if an earlier pause added it, so repeated
            // pauses do not pile up hidden views.
            inputView = decorView.findViewWithTag<View>("keyboardTagView")
                ?: EditText(window.context).also {
                    it.tag = "keyboardTagView" // 标记一下
                    (decorView as ViewGroup).addView(it, 0, 0)
                }
            inputView.requestFocus()
        }
        val inputMethodManager =
            AppHolder.fetchApplication().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(inputView.windowToken, 0);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isEditMode = roomInfo != null
        showTitleBar(
            if (isEditMode)
                getString(R.string.edit_room_title)
            else
                getString(R.string.create_my_room)
        )

        // These starting values equal the limits used by the roomName and announcement observers
        // below.
        binding.limitText.text = "1000"
        binding.titleText.text = "30"
        // The listeners are registered before any setText call below, so the prefilled text also
        // reaches the view model through onTextChanged.
        binding.roomDescInput.addTextChangedListener(this)
        binding.roomNameInput.addTextChangedListener(this)
        binding.roomNameInput.setText(getString(R.string.room_announcement_hint))
        // Stays disabled until submitEnabled emits.
        binding.createButton.isEnabled = false
        binding.coverImage.setOnClickListener { showPhotoSourceDialog() }
        binding.hintText.setOnClickListener { showPhotoSourceDialog() }
        binding.tagGroup.setOnCheckedChangeListener { _, checkedId ->
            selectedTagId = checkedId
        }
        if (isEditMode) {
            ImageLoader.loadImageWithPlaceholder(
                context,
                roomInfo?.roomCover,
                binding.coverImage,
                R.drawable.ic_default,
                R.drawable.ic_default
            )
            roomInfo?.roomName?.let { binding.roomDescInput.setText(it) }
            roomInfo?.announcement?.let { binding.roomNameInput.setText(it) }
            // Edit passes the original room together with the current form values; clippedPhotoUri
            // is still null if no new cover was clipped.
            binding.createButton.setOnClickListener {
                // Name and announcement are the form's, held by the view model as for a new room.
                createRoomViewModel.modifyRoomInfo(
                    roomInfo, clippedPhotoUri, createRoomViewModel.roomName.value,
                    createRoomViewModel.announcement.value, selectedTag(), this
                )
            }
        } else {
            UserInfoService.userInfo?.lowQualityImg?.let {
                ImageLoader.loadImageWithPlaceholder(
                    context,
                    it,
                    binding.coverImage,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
            }
            binding.roomDescInput.setText(UserInfoService.userInfo?.nickName)
            binding.createButton.setOnClickListener {
                // Name and announcement are not arguments here; they reach the view model only
                // through pushFormToViewModel.
                createRoomViewModel.createRoom(clippedPhotoUri, selectedTag(), this)
            }
        }
        createRoomViewModel.run {
            loading.observe(viewLifecycleOwner) {
                binding.progressBar.isVisible = it
            }
            tags.observe(viewLifecycleOwner) { list ->
                val rg = binding.tagGroup
                list.forEach { tag ->
                    rg.addView(RadioButton(context).apply {
                        gravity = Gravity.CENTER
                        layoutParams = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                        setButtonDrawable(null)
                        // The same offset is applied in selectedTag, so the two must stay in step.
                        // For example, tag id 7 gets view id 20007, and checking that button sets
                        // selectedTagId to 20007.
                        id = (tag.id + 20000).toInt()
                        text = tag.tagDisplayName
                        setTextColor(Color.WHITE)
                        textSize = 11f
                    })
                }
            }
            roomName.observe(viewLifecycleOwner) {
                // Shows the characters left out of 30. A 12-character name shows 18, and a null
                // value shows 30.
                binding.titleText.text = (30 - (it?.length ?: 0)).toString()
            }
            announcement.observe(viewLifecycleOwner) {
                binding.limitText.text = (1000 - (it?.length ?: 0)).toString()
            }
            // The view model alone decides when submit is allowed.
            submitEnabled.observe(viewLifecycleOwner, binding.createButton::setEnabled)
        }
        // Called after the tags observer is attached, so the loaded list is turned into buttons.
        createRoomViewModel.fetchAllRoomTags()
        // Stays null when there is no activity; every later use goes through ?. and does nothing
        // in that case.
        photoManager = activity?.let {
            SelectPhotoManager(it, object : SelectPhotoManager.ResultListener {
                override fun onCapturePhoto(photoUri: Uri?) {
                    // Capturing and selecting take the same follow-up request, so both paths end
                    // with the same handling of the photo.
                    photoManager?.launch(3, photoUri, true)
                }

                override fun onSelectPhoto(photoUri: Uri?) {
                    photoManager?.launch(3, photoUri, true)
                }

                override fun onClipPhoto(clipPhotoUri: Uri?) {
                    clippedPhotoUri = clipPhotoUri
                    // Sets both LiveData values again, which notifies their observers even when
                    // the text has not changed.
                    pushFormToViewModel()
                    clipPhotoUri?.run {
                        // Clearing to a resource first makes ImageView reload even when the new
                        // uri equals the one it already shows.
                        binding.coverImage.setImageResource(R.drawable.ic_default)
                        binding.coverImage.setImageURI(clipPhotoUri)
                    }
                }
            }, true)
        }
    }

    fun showPhotoSourceDialog() {
        // Returns without showing the dialog if the fragment is detached.
        val context = this.context ?: return
        val options = arrayOf(
            getString(R.string.take_photo),
            getString(R.string.choose_from_album)
        )

        AlertDialog.Builder(context)
            .setItems(options) { _, which ->
                when (which) {
                    // SelectPhotoManager's request 2 takes a photo and 1 picks from the album,
                    // as the options read.
                    0 -> photoManager?.launch(2)
                    1 -> photoManager?.launch(1)
                }
            }
            .show()
    }

    override fun onSaved(roomInfo: RoomInfo) {
        // postValue delivers asynchronously, so observers may see the room after this activity has
        // begun finishing.
        myRoomViewModel.roomInfo.postValue(MyRoomViewModel.RoomInfoHolder(roomInfo))
        LantaRenActivity.joinRoom(context, roomInfo)
        activity?.finish()
    }

    private fun pushFormToViewModel() {
        // roomDescInput supplies roomName and roomNameInput supplies announcement, matching how
        // the edit branch prefills them.
        createRoomViewModel.roomName.value = binding.roomDescInput.text.toString()
        createRoomViewModel.announcement.value = binding.roomNameInput.text.toString()
    }

    // Tag radio buttons use the tag id offset by 20000 as their view id.
    fun selectedTag(): RoomTag? {
        // Returns null when nothing is checked, when tags have not loaded yet, or when no tag
        // matches the checked id.
        if (selectedTagId != -1) {
            createRoomViewModel.tags.value?.forEach { tag ->
                if ((tag.id + 20000).toInt() == selectedTagId) {
                    // Marks the matching tag object inside the view model's list itself before
                    // returning it.
                    tag.isSelected = true
                    return tag
                }
            }
        }
        return null
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Each keystroke in either field pushes both fields, so the view model always holds a
     * consistent pair.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        pushFormToViewModel()
    }

}
