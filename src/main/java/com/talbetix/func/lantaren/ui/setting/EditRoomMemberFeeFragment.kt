/*
 * Edits a room's member fee. The room and title come from the arguments, and the field is
 * prefilled with the current fee. Submit is enabled only for a whole number from 0 to 2000.
 * Submitting goes through EditRoomViewModel, which disables the button while loading and answers
 * through the EditRoomCallback methods; on success the host activity closes.
 */
package com.talbetix.func.lantaren.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentEditRoomFeeBinding
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomViewModel
import com.talbetix.soulu.common.base.SmartBaseFragment
import app.statusbar.UiHelper

@Route(path = "/LantaRen/EditRoomMemberFeeFragment")
class EditRoomMemberFeeFragment : SmartBaseFragment(),
    EditRoomViewModel.EditRoomCallback {

    override fun getPageName(): String {
        return "RoomFeePage"
    }

    private var title: String? = null
    /**
     * Set from the ARG_ROOM_INFO argument and passed unchanged to modifyRoomInfo; it stays null if
     * the argument is missing.
     */
    var roomInfo: RoomInfo? = null

    val viewModel: EditRoomViewModel by viewModels()

    val binding: FragmentEditRoomFeeBinding by lazy {
        FragmentEditRoomFeeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            roomInfo = it.getParcelable("ARG_ROOM_INFO")
            title = it.getString("ARG_TITLE")
        }
        UiHelper.showTitleBar(this, title)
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

        viewModel.loadingLive.observe(viewLifecycleOwner) {
            binding.submitButton.isEnabled = !it
        }
        // With no room, the field shows the text null, which does not parse as an integer, so the
        // button starts disabled.
        binding.feeInput.setText(roomInfo?.memberFee.toString())
        binding.feeInput.doAfterTextChanged { updateConfirmButton() }
        updateConfirmButton()
        binding.submitButton.setOnClickListener {
            // The fee is saved as the room's "memberFee"; this screen hears the result.
            viewModel.modifyRoomInfo(roomInfo, "memberFee", getFeeValue(), null, this)
        }
    }

    fun updateConfirmButton() {
        // For example, 2500 parses but is out of range and abc gives -1, so both disable the
        // button; 0 and 2000 both enable it.
        binding.submitButton.isEnabled = !binding.feeInput.text.isNullOrEmpty()
                && getFeeValue() in 0..2000
    }

    // Returns -1 when the input is not a valid integer
    fun getFeeValue(): Int = binding.feeInput.text.toString().toIntOrNull() ?: -1

    /**
     * Finishes the whole host activity, not just this fragment; the returned room is not used.
     */
    override fun onSuccess(roomInfo: RoomInfo) {
        activity?.finish()
    }

    override fun onFailure() {
    }

}
