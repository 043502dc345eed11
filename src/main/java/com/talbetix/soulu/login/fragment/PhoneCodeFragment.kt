/*
 * Runs a country phone-code picker whose search results come from a view model shared with the
 * activity. Each edit of the search box is emitted into a shared flow, which is collected only
 * while the fragment is resumed and passed to phoneCodeViewModel.onSearch. The countryList
 * LiveData it updates feeds the list adapter, and sticky group headers are drawn from each item's
 * groupName. Tapping a country sends its phone code and index back as a fragment result and closes
 * the screen, and destroying the view resets the search.
 */
package com.talbetix.soulu.login.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.Country
import com.talbetix.soulu.login.adapter.CountryListAdapter
import com.talbetix.soulu.login.databinding.FragmentPhoneCodeBinding
import com.talbetix.soulu.login.databinding.GroupCountryBinding
import com.talbetix.soulu.login.viewModel.PhoneCodeViewModel
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel
import com.talbetix.ui_component.decoration.PowerfulStickyDecoration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import com.talbetix.ui_component.decoration.ViewLookup
import app.statusbar.UiHelper
import util.dp

@Route(path = "/login_func/PhoneCodeFragment")
class PhoneCodeFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private val loginViewModel by activityViewModels<PhoneLoginViewModel>()
    /**
     * Activity-scoped, so the search keyword outlives this fragment's view unless it is cleared in
     * onDestroyView.
     */
    private val phoneCodeViewModel by activityViewModels<PhoneCodeViewModel>()
    val codeAdapter by lazy {
        CountryListAdapter(object : CountryListAdapter.OnItemClickListener {
            override fun onItemClick(item: Country) {
                // 设置结果并关闭当前fragment
                parentFragmentManager.setFragmentResult("requestCode", Bundle().apply {
                    putString("key_code", item.phoneCode)
                    putInt("key_code_index", item.index)
                })
                // The result is set before popping, so it is already stored when the previous
                // screen returns.
                parentFragmentManager.popBackStack()
            }
        })
    }
    /**
     * Inflated on first access, which happens in onCreateView.
     */
    private val binding by lazy { FragmentPhoneCodeBinding.inflate(layoutInflater) }
    /**
     * With no replay or buffer, an emit made while no collector is active, such as outside
     * RESUMED, is dropped.
     */
    private val keyFLow = MutableSharedFlow<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清空查询关键字
        phoneCodeViewModel.onSearch("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置标题和颜色
        UiHelper.showTitleBar(
            this,
            getString(R.string.Sign_up_country_selection_title),
            Color.parseColor("#333333"),
            Color.parseColor("#333333")
        )
        binding.resultList.adapter = codeAdapter
        binding.searchInput.addTextChangedListener {
            // 使用 lifecycleScope 是为了跟随fragment生命周期，取消协程
            lifecycleScope.launch { keyFLow.emit((binding.searchInput.text ?: "").toString()) }
        }
        // 使用 lifecycleScope 是为了跟随fragment生命周期，取消协程
        lifecycleScope.launch {
            // 在Lifecycle处在RESUMED阶段触发，这个协程会在RESUMED阶段进入，在PAUSED阶段取消协程，在RESUMED阶段重新执行
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // conflate passes on only the newest keyword when onSearch falls behind. For
                // example, if "c", "ch" and "chi" arrive while one search runs, "chi" is the next
                // one handled.
                keyFLow.conflate().collect {
                    phoneCodeViewModel.onSearch(it)
                }
            }
        }
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        phoneCodeViewModel.countryList.observe(viewLifecycleOwner){
                codeAdapter.submitList(it)
            }
        binding.resultList.apply {
            val stickyDecoration = PowerfulStickyDecoration.Builder.init(object : ViewLookup {
                override fun getGroupName(index: Int): String? {
                    // getOrNull returns null for an index outside the current list instead of
                    // throwing.
                    return codeAdapter.currentList.getOrNull(index)?.groupName
                }

                override fun getGroupView(index: Int): View {
                    // Inflates a new header view on every call.
                    val barBinding = GroupCountryBinding.inflate(layoutInflater)
                    barBinding.text.text = getGroupName(index)
                    return barBinding.root
                }
            }).decoration.apply {
                // Transparent paint keeps the decoration from drawing a color of its own.
                paint.color = Color.TRANSPARENT
                // rtl适配
                if (binding.resultList.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    paddingEnd = 0.dp
                    paddingStart = 16.dp
                } else {
                    paddingEnd = 16.dp
                    paddingStart = 0.dp
                }
                paddingTop = 0.dp
            }
            addItemDecoration(stickyDecoration)
        }
    }


}
