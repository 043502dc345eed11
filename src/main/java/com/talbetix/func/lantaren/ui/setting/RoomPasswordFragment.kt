/*
 * Presents a dialog for entering a room's six-digit entry password. The room arrives in the
 * arguments under ARG_ROOM_INFO and is read in onCreate. onViewCreated pre-fills an existing
 * six-character password, and the SmsInputView listener keeps the submit button enabled only while
 * exactly six characters are entered. Submitting asks EditRoomViewModel to save them as
 * enterPassword, and DismissCallback closes the dialog once that succeeds.
 */
package com.talbetix.func.lantaren.ui.setting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentRoomPasswordBinding
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomViewModel
import com.talbetix.soulu.R
import com.talbetix.ui_component.widget.SmsInputView

class RoomPasswordFragment : DialogFragment(), SmsInputView.InputListener {

    var roomInfo: RoomInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            roomInfo = arguments?.getParcelable(ARG_ROOM_INFO)
        }
    }

    override fun getTheme(): Int {
        return R.style.dialog_common_edittext_input
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // STATE_VISIBLE opens the keyboard as soon as the dialog shows, and ADJUST_NOTHING
            // stops the window from resizing or panning for it.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    private val viewModel by viewModels<EditRoomViewModel>()

    private val binding by lazy { FragmentRoomPasswordBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingLive.observe(viewLifecycleOwner) {
        }
        // A stored password of any other length is not pre-filled; a four-character password, for
        // example, leaves the field unfilled.
        roomInfo?.enterPassword?.let { password ->
            if (password.length == 6) {
                binding.codeInput.setCurrentNumber(password)
            }
        }
        // This sets the initial state because the listener is attached only on the next line, so
        // the pre-fill above never reaches onLengthChanged.
        binding.submitButton.isEnabled = binding.codeInput.currentNumber.length == 6
        binding.codeInput.setInputListener(this)
        binding.imageView.setOnClickListener {
            dismiss()
        }
        binding.submitButton.setOnClickListener {
            // Submit sends the current six digits as the room's password; the dialog closes once
            // it is saved (DismissCallback).
            viewModel.modifyRoomInfo(roomInfo, "enterPassword", binding.codeInput.currentNumber.toString(), null, DismissCallback(this))
        }
    }

    /**
     * Five characters disable submit, and six enable it.
     */
    override fun onLengthChanged(length: Int) {
        binding.submitButton.isEnabled = length == 6
    }

    override fun onInputComplete(code: CharSequence) {
    }

    fun onInputCleared() {
    }

    companion object {
        private const val ARG_ROOM_INFO = "ARG_ROOM_INFO"
    }
}
