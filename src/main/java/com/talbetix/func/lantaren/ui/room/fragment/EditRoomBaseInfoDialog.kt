/*
 * Shows a dialog for editing one text field of a room: the room name, announcement, welcome text
 * or topic, chosen by an integer edit type. onCreate reads the room info, edit type and title from
 * the arguments. onViewCreated then uses them to pick the length cap, fill the input with the
 * current value and set up the counter. Submitting and saving go through the EditRoomViewModel
 * callback: onSuccess closes the dialog, and onFailure only clears the submit button's loading
 * state. updateCountText must run after maxLength is set, because both the counter and the length
 * filter read it.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.u5d2
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import com.appsflyer.R
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.DialogEditAnnouncementBinding
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomViewModel
import com.talbetix.soulu.common.base.BaseNoLeakageDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import app.lazyinit.SwitchClickListener
import app.lantaren.listeners.SoftInputFocusListener
import app.lantaren.listeners.RoomInfoTextWatcher
import app.util.UiUtils

class EditRoomBaseInfoDialog : BaseNoLeakageDialogFragment(),
    EditRoomViewModel.EditRoomCallback {

    var roomInfo: RoomInfo? = null
    /**
     * Bundle.getInt returns 0 when the key is missing. A missing key or a null bundle therefore
     * matches no branch, so the input is not pre-filled and the cap stays at 1000.
     */
    var editType: Int? = null
    var title: String? = null

    val binding by lazy { DialogEditAnnouncementBinding.inflate(layoutInflater) }
    val viewModel: EditRoomViewModel by viewModels()
    
    /**
     * Stays at 1000 unless onViewCreated finds an edit type from 1 to 4.
     */
    var maxLength = 1000


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Dialog)
        arguments?.run {
            roomInfo = getParcelable("ARG_ROOM_INFO")
            editType = getInt("ARG_EDIT_TYPE")
            title = getString("ARG_TITLE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let { u5d2.ל(it, 0) }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            // The width is 306/375 of the screen width, multiplied before dividing so integer
            // division loses less. For example, 1080 * 306 / 375 = 881 px.
            params.width = UiUtils.getScreenWidth(requireActivity()) * 306 / 375
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1 房间名, 2 公告, 3 欢迎语, 4 话题
        when(editType){
            1 -> {
                maxLength = 30
            }
            2 -> {
                maxLength = 1000
            }
            3 -> {
                maxLength = 100
            }
            4 -> {
                maxLength = 50
            }
        }
        // The LengthFilter also applies to setText below, so a stored value longer than the cap is
        // cut when it is pre-filled.
        binding.contentInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        binding.contentInput.addTextChangedListener(RoomInfoTextWatcher(this))
        binding.contentInput.setOnFocusChangeListener(SoftInputFocusListener(this))
        // countText shows the title argument, or an empty string when none was passed.
        binding.countText.text = title ?: ""

        // After 300 ms the input takes focus and asks for the keyboard. If the input method
        // service cannot be cast, no keyboard is shown.
        binding.contentInput.postDelayed({
            binding.contentInput.requestFocus()
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(binding.contentInput, 0)
        }, 300)

        when(editType){
            1 -> {
                binding.contentInput.setText(roomInfo?.roomName)
            }
            4 -> {
                binding.contentInput.setText(roomInfo?.topic)
            }
            2 -> {
                binding.contentInput.setText(roomInfo?.announcement)

                // This event is sent only for the announcement type, each time the view is
                // created.
                ReportBuilder().eventName("edit_announcement_show").send()
            }
            3 -> {
                binding.contentInput.setText(roomInfo?.welcomeLanguage)
            }

        }

        // This runs after the pre-fill, so the counter matches the loaded text. For example, a
        // room name of "abc" shows "3/30".
        updateCountText()

        binding.submitButton.setOnClickListener(SwitchClickListener(this, 12))

        binding.titleText.setOnClickListener {
            dismiss()
        }
    }

    override fun onSuccess(roomInfo: RoomInfo) {
        dismiss()
    }

    override fun onFailure() {
        // On failure the dialog stays open, and the submit button leaves its loading state so the
        // user can try again.
        binding.submitButton.setLoading(false)
    }

    /**
     * The keyboard is hidden before closing. If requireActivity throws because the fragment is
     * detached, the exception is printed and super.dismiss is skipped.
     */
    override fun dismiss() {
        try {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.contentInput.windowToken, 0)
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With empty input, the counter shows "0/max" in grey and submit is disabled. Otherwise it
     * shows the current length against the cap and enables submit.
     */
    fun updateCountText(){
        if(binding.contentInput.text.isNullOrEmpty()){
            binding.hintText.setText("0/${maxLength}")
            binding.hintText.setTextColor(Color.parseColor("#FFA7A7A7"))
            binding.submitButton.isEnabled = false
        }else{
            binding.hintText.setText("${binding.contentInput.text?.length ?: 0}/${maxLength}")
            // The filter keeps the length from going past maxLength, so the counter turns red
            // exactly at the cap. For example, a room name shows "30/30" in red.
            binding.hintText.setTextColor(if((binding.contentInput.text?.length ?: 0) == maxLength) Color.parseColor("#FF0000") else Color.parseColor("#FFA7A7A7"))
            binding.submitButton.isEnabled = true
        }
    }

}
