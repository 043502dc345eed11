/*
 * Shows the success screen after real-person verification. Tapping the message text pops the
 * navigation back stack to the user_info destination. The refer argument is read in onCreate.
 */
package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.user.databinding.FragmentRealVerifySuccessBinding

class RealPersonVerifySuccessFragment : BaseFragment() {

    private val binding by lazy { FragmentRealVerifySuccessBinding.inflate(layoutInflater) }

    private var referFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            referFrom = it.getString("refer")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.setOnClickListener {
            // With inclusive set to false, user_info stays on the stack and becomes the current
            // destination, while every destination above it is removed.
            findNavController().popBackStack(R.id.user_info, false)
        }
    }
}
