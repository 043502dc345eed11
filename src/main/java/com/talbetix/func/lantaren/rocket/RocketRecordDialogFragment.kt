/*
 * Full-screen dialog listing rocket launch records. It reads the rocket type and room id from its
 * arguments and picks lucky or normal backgrounds. It attaches a vertical RocketRecordAdapter list
 * and calls loadRecord with the room id inside lifecycleScope.
 */
package com.talbetix.func.lantaren.rocket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talbetix.func.lantaren.databinding.DialogRocketRecordBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import kotlinx.coroutines.launch
import app.lantaren.rocket.loadRecord

class RocketRecordDialogFragment : BaseDialogFragment() {
    val binding by lazy {
        DialogRocketRecordBinding.inflate(layoutInflater)
    }
    val rocketType by lazy {
        // This is null when there are no arguments; getInt returns 0 when the key is missing.
        arguments?.getInt("KEY_ROCKET_TYPE")
    }
    val recordAdapter = RocketRecordAdapter(RocketRecordAdapter.DIFF)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeImage.setOnClickListener {
            dismiss()
        }

        binding.recordList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recordAdapter
        }

        // Only type 1 gets the lucky backgrounds. A null, missing or other type takes the normal
        // branch.
        if (rocketType != 1) {
            binding.emptyLayout.setBackgroundResource(R.drawable.rocket_bg_normal)
            binding.contentFrame.setBackgroundResource(R.drawable.bg_rocket_bottom_panel_normal)
        } else {
            binding.emptyLayout.setBackgroundResource(R.drawable.rocket_bg_lucky)
            binding.contentFrame.setBackgroundResource(R.drawable.bg_rocket_bottom_panel_lucky)
        }
        val roomId = arguments?.getString("key_room_id")
        // The coroutine runs in the fragment's lifecycleScope and is cancelled when the fragment
        // is destroyed. roomId may be null here.
        lifecycleScope.launch {
            loadRecord(roomId)
        }
    }
}
