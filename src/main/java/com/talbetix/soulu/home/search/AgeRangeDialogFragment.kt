/*
 * Shows a bottom sheet with two wheel pickers filled from HomeFilterLiveData.ageList, each
 * preselected from a stored position, and hands the chosen pair back through AgeRangeListener. The
 * caller sets the listener before showing the sheet, since nothing here assigns it. If the
 * listener is null, the sheet still closes without reporting. The layout is inflated once through
 * the lazy binding, and onCreateView returns that binding's root.
 */
package com.talbetix.soulu.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.home.databinding.DialogFragmentAgeRangeBinding

import app.homefilter.HomeFilterLiveData

class AgeRangeDialogFragment : BottomSheetDialogFragment() {
    interface AgeRangeListener {
        fun onAgeRange(min: String, max: String)
    }

    var listener: AgeRangeListener? = null

    val binding by lazy { DialogFragmentAgeRangeBinding.inflate(layoutInflater) }

    override fun getTheme(): kotlin.Int {
        return R.style.base_dialog_anim_style
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // 初始化 maxPicker
        binding.maxPicker.apply {
            setData(HomeFilterLiveData.ageList)
            setSelectedItemPosition(HomeFilterLiveData.getSelectAgeMinPosition(), false)
            setAtmospheric(true)
        }

        // 初始化 minPicker
        binding.minPicker.apply {
            setData(HomeFilterLiveData.ageList)
            setSelectedItemPosition(HomeFilterLiveData.getSelectAgeMaxPosition(), false)
            setAtmospheric(true)
        }

        // Reads the item at each picker's current position through toString, so both values reach
        // the listener as strings and in picker order, not sorted. For example min 40 and max 25
        // are sent as given, and the listener decides the order.
        binding.minText.setOnClickListener {
            val min = binding.minPicker.data[binding.minPicker.currentItemPosition].toString()
            val max = binding.maxPicker.data[binding.maxPicker.currentItemPosition].toString()
            listener?.onAgeRange(min, max)
            dismiss()
        }

        // This text only closes the sheet and reports nothing to the listener.
        binding.maxText.setOnClickListener {
            dismiss()
        }
    }
}
