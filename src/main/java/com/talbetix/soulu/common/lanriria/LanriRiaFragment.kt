package com.talbetix.soulu.common.lanriria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.click.CallbackDispatcher
import com.talbetix.soulu.common.databinding.FragmentLanriRiaBinding

/**
 * The guidance wall card: a guidance task with its button, or the daily task's progress; hidden
 * while there is no task.
 */
class LanriRiaFragment : Fragment() {

    val binding: FragmentLanriRiaBinding by lazy { FragmentLanriRiaBinding.inflate(layoutInflater) }

    val viewModel: LanriRiaViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        refreshData()
    }

    private fun observeData() {
        val onData = CallbackDispatcher(this, 13)
        viewModel.guidanceData.observe(viewLifecycleOwner) { onData.invoke(it) }
    }

    fun refreshData() {
        viewModel.fetchLanriRiaData()
    }
}
