/*
 * Screen where the user types an ID, sees the matching anchor's avatar and name, and presses
 * submit. Text changes go to InviteAgencySearchWatcher, and lookup results come back through the
 * view model's anchorInfo LiveData, which is observed here. A result without an error message
 * enables the submit button, and one with an error disables it again.
 */
package com.talbetix.func.gonghui.ui.invite

import app.image.ImageLoader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.gonghui.databinding.FragmentInviteAgencyBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.utils.ResourceHelper

import guild.invite.InviteAgencySearchWatcher
import app.click3.ViewFactoryLambda
import app.statusbar.showTitleBar

@Route(path = "/gonghui/InviteAgencyFragment")
class InviteAgencyFragment : SmartBaseFragment() {
    val viewModel: InviteAgencyViewModel by viewModels()
    /** The agency (guild) the invite is for, from the "guildId" argument. */
    @JvmField
    val agencyId = lazy(ViewFactoryLambda(this, 8))
    /**
     * Inflated once, on first use, with the fragment's own layoutInflater. onCreateView returns
     * its root and ignores the inflater and container it is given.
     */
    val binding by lazy { FragmentInviteAgencyBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBar(ResourceHelper.getStr(R.string.Angency_master_apply3))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled so nothing can be submitted before a lookup succeeds.
        binding.submitButton.isEnabled = false
        binding.inputText.addTextChangedListener(InviteAgencySearchWatcher(this))

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed while the view
        // model lives on.
        viewModel.anchorInfo.observe(viewLifecycleOwner) { anchorInfo ->
            // The panel is the avatar and the name line.
            if (anchorInfo == null) {
                binding.avatarView.isVisible = false
                binding.secondText.isVisible = false
                return@observe
            }
            binding.avatarView.isVisible = true
            binding.secondText.isVisible = true
            ImageLoader.loadUrl(binding.avatarView, anchorInfo.avatarUrl)
            // A failed lookup still shows the panel, with the error text in place of the name.
            if (anchorInfo.errorMessage != null) {
                binding.secondText.text = anchorInfo.errorMessage
                binding.submitButton.isEnabled = false
            } else {
                binding.secondText.text = anchorInfo.nickname
                binding.submitButton.isEnabled = true
            }
        }

        binding.submitButton.setOnClickListener {
            Toast.makeText(requireContext(), "We have received and are reviewing your request!", Toast.LENGTH_SHORT).show()
            // With no attached activity, nothing is closed.
            activity?.finish()
        }
    }
}
