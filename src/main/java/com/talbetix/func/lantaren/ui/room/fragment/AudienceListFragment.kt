/*
 * Shows the audience list with LantaRenViewModel taken from the host activity, so it shares state
 * with the activity's other screens. A tap on the root runs the activity's back handling, and so
 * does a tap on any list item, which is routed through onItemClick. The binding is inflated once
 * per fragment instance, so each onCreateView returns the same root view.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talbetix.func.lantaren.databinding.FragmentAudienceListBinding
import com.talbetix.func.lantaren.ui.room.adapter.AudienceListAdapter
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.base.BaseFragment
import util.ClickUtils

class AudienceListFragment : BaseFragment(), AudienceListAdapter.AudienceItemClickListener {
    val viewModel: LantaRenViewModel by lazy {
        ViewModelProvider(requireActivity())[LantaRenViewModel::class.java]
    }

    val binding: FragmentAudienceListBinding by lazy {
        FragmentAudienceListBinding.inflate(layoutInflater, null, false)
    }
    /**
     * The fragment itself is the adapter's click listener, which is how item taps reach
     * onItemClick.
     */
    private val adapter: AudienceListAdapter = AudienceListAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnClickListener {
            // ClickUtils.isFastClick filters out rapid repeat taps, so a quick double tap does not
            // trigger back handling twice.
            if (!ClickUtils.isFastClick()) requireActivity().onBackPressed()
        }

        viewModel.onlineNumLiveData.observe(viewLifecycleOwner) {
        }
    }
    override fun onItemClick() {
        // Item taps are sent through the root's click listener, so they get the same fast-click
        // guard and back behaviour.
        binding.root.performClick()
    }

}
