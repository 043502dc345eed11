/*
 * Shows a dialog for finding a user to add to a room as admin or guest. showDialog packs the role
 * flag and room id into arguments, and onCreate reads them back. onCreateView makes taps outside
 * the content dismiss the dialog. onViewCreated closes it at once when there is no room id;
 * otherwise it wires the header views.
 */
package com.talbetix.soulu.user.ui.identity

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.user.databinding.DialogIdentitySearchBinding

class IdentitySearchDialogFragment : BaseDialogFragment() {

    /**
     * Inflated on first access, which happens in onCreateView.
     */
    private val binding by lazy { DialogIdentitySearchBinding.inflate(layoutInflater) }
    var roomSystemId: Long? = null
    var admin: Boolean = false
    var selectedUser: BlockedUserInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so this stays null only when there is no
        // arguments bundle at all.
        roomSystemId = arguments?.getLong("roomSystemId")
        admin = arguments?.getBoolean("admin") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The backdrop dismisses the dialog. The first child gets an empty listener so taps on the
        // content are consumed instead of reaching the root.
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
        (binding.root as ViewGroup).getChildAt(0).setOnClickListener { }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This case occurs when the fragment is shown without showDialog's arguments.
        if (roomSystemId == null) {
            dismissAllowingStateLoss()
            return
        }
        initView()
    }

    private fun initView() {
        // The gradient text acts as a close button.
        binding.gradientText.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.titleText.setOnClickListener {

        }
        binding.searchIcon.setOnClickListener {

        }
    }

    companion object {
        /** Opens the search for a user to add as admin ([isAdmin]) or guest of the room. */
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, isAdmin: Boolean, roomSystemId: Long) {
            // The dialog is shown under the fragment's class name as its tag.
            IdentitySearchDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("admin", isAdmin)
                    putLong("roomSystemId", roomSystemId)
                }
            }.show(fragmentManager, "IdentitySearchDialogFragment")
        }
    }
}
