/*
 * Fills a bottom-sheet picker from the activity-scoped view model. Week ranges are used when the
 * cycle type is "week" and month ranges otherwise; the picker then preselects the entry whose
 * string form equals the current selection. The confirm click goes to a listener that gets the
 * binding, this same ranges list and the dialog, so picker positions and list indexes line up.
 */
package com.talbetix.func.gonghui.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.service.factory.ServiceSupplier
import app.wallet.ui.DispatchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.gonghui.databinding.FragmentDialogDateSelectorBinding

/**
 * Picks a reporting period for the guild's host list; confirming publishes the picked range to
 * [GuildMainViewModel.selectedRange] and reloads the list.
 */
class DateSelectorDialogFragment : BottomSheetDialogFragment() {

    @JvmField
    val viewModel: Lazy<GuildMainViewModel> = activityViewModels { ServiceSupplier(7).invoke() as ViewModelProvider.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDialogDateSelectorBinding.inflate(inflater, container, false)
        val model = viewModel.value
        val ranges = if (model.cycleType == "week") model.createWeekRanges() else model.createMonthRanges()
        binding.picker.setData(ranges)
        // With no current selection the right side is null, nothing matches, selected is -1 and
        // the picker keeps its default position.
        val selected = ranges.indexOfFirst { it.toString() == model.selectedRange.value?.toString() }
        if (selected >= 0) binding.picker.setSelectedItemPosition(selected)
        binding.confirmText.setOnClickListener(DispatchClickListener(binding, ranges, this, 4))
        return binding.root
    }
}
