/*
 * Shows a searchable, grouped list of countries for phone-code selection. Text typed in the search
 * box is emitted into a shared flow. That flow is collected only while the fragment is resumed and
 * passed to the activity-scoped PhoneCodeViewModel. The model's countryList LiveData feeds the
 * adapter, whose current list also supplies the sticky group headers. When the view is destroyed,
 * the search is reset to an empty keyword.
 */
package com.talbetix.soulu.login.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.adapter.CountryListAdapter
import com.talbetix.soulu.login.databinding.FragmentPhoneCodeBinding
import com.talbetix.soulu.login.databinding.GroupCountryBinding
import com.talbetix.soulu.login.viewModel.PhoneCodeViewModel
import com.talbetix.ui_component.decoration.PowerfulStickyDecoration
import density.dp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import com.talbetix.ui_component.decoration.ViewLookup
import titlebar.showTitleBar

@Route(path = "/login_func/CountryCodeFragment")
class CountryCodeFragment : MultiFragment() {
    override fun getPageName() = "SelCountryPage"

    /**
     * Set from the "refer" argument in onCreate; reportPageInfo sends its event only when this
     * equals "flutter".
     */
    var refer: String? = null
    var customViewDialog: CustomViewDialog? = null
    val viewModel by viewModels<CountryEditViewModel> { ViewModelProvider.NewInstanceFactory() }
    private val phoneCodeViewModel: PhoneCodeViewModel by activityViewModels()

    // Search keywords typed into the search box
    private val keyFLow = MutableSharedFlow<String>()
    val codeAdapter by lazy { CountryListAdapter() }
    /**
     * Lazily inflated once per fragment instance, so onCreateView returns the same root view each
     * time the view is recreated.
     */
    private val binding by lazy { FragmentPhoneCodeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
            refer = it.getString("refer")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // phoneCodeViewModel is shared with the activity, so without this reset its filter would
        // outlast this screen.
        phoneCodeViewModel.onSearch("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitleBar(
            getString(R.string.Sign_up_country_selection_title),
            Color.parseColor("#333333"),
            Color.parseColor("#333333")
        )
        phoneCodeViewModel.initHotList()
        viewModel.apply {
            resultState.observe(viewLifecycleOwner) {
                if (it == true) {
                    customViewDialog?.dismiss()
                }
            }
            loadingState.observe(viewLifecycleOwner) {
                if (it == true) {
                    customViewDialog?.setCancelable(false)
                }
            }
        }
        binding.resultList.adapter = codeAdapter
        binding.searchInput.addTextChangedListener {
            // A MutableSharedFlow with no replay or buffer drops values emitted while nothing
            // collects, so keystrokes made outside the RESUMED state are lost.
            lifecycleScope.launch {
                keyFLow.emit((binding.searchInput.text ?: "").toString())
            }
        }
        lifecycleScope.launch {
            // Collection is cancelled on pause and restarted on resume; conflate keeps only the
            // newest pending keyword if onSearch falls behind fast typing.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                keyFLow.conflate().collect {
                    phoneCodeViewModel.onSearch(it)
                }
            }
        }
        phoneCodeViewModel.countryList.observe(viewLifecycleOwner, {
            // submitList diffs against the previous list asynchronously, so currentList, which the
            // header lookup reads, updates only after the diff is applied.
            codeAdapter.submitList(it)
        })
        val decorationBuilder = PowerfulStickyDecoration.Builder.of(object : ViewLookup {
            // getOrNull yields null for a position outside the current list, so no header name is
            // returned there instead of throwing.
            override fun getGroupName(position: Int): String? {
                return codeAdapter.currentList.getOrNull(position)?.groupName
            }

            override fun getGroupView(position: Int): View {
                // Inflates a fresh header view on every call, filled with the group name of that
                // position.
                val groupBinding = GroupCountryBinding.inflate(layoutInflater).also {
                    it.text.text = getGroupName(position)
                }
                return groupBinding.root
            }
        })
        val decoration = decorationBuilder.decoration
        val lineColor = resources.getColor(R.color.color_33_20)
        decorationBuilder.decoration.paint.color = lineColor
        // Puts the 16dp divider inset on the start side: the right edge in right-to-left layouts
        // and the left edge otherwise.
        if (binding.resultList.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            decoration.leftPadding = dp(0)
            decoration.rightPadding = dp(16)
        } else {
            decoration.leftPadding = dp(16)
            decoration.rightPadding = dp(0)
        }
        // A half-dp line, drawn in the colour set from color_33_20 just above.
        decoration.dividerHeight = dp(0.5)
        binding.resultList.addItemDecoration(decoration)
        reportPageInfo()
    }

    private fun reportPageInfo() {
        if (refer == "flutter") {
            ReportBuilder().eventName("withdraw_page_show").refer("country_selection").send()
        }
    }
}
