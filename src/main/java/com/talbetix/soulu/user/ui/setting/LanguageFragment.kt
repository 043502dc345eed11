/*
 * Builds the language settings page. onCreateView returns the root of a lazily created
 * FragmentLanguageBinding. onViewCreated then runs initView, which fills languageList with one row
 * per entry from LanguageItemState and sets up the title bar's save button, back button and title.
 * Both bindings are created only on first access, so they are first read once the fragment has a
 * context and an inflater. Every method and property getter is bracketed by a TraceLog begin/end
 * pair.
 */
package com.talbetix.soulu.user.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.FragmentLanguageBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarBinding
import app.settings.LanguageItemState
import app.trace.TraceLog
import com.talbetix.caipiao.circle.ui.fragments.ClickDispatcher

/**
 * Language selection page
 * Provides interface for selecting app language
 */
@Route(path = "/user/LanguageFragment")
class LanguageFragment : MultiFragment() {

    /**
     * Created on the first read through binding, which onCreateView performs; later reads reuse
     * the same instance, so a second onCreateView returns the same root view.
     */
    private val bindingLazy = lazy { app.emoji.ProviderLambda(this, 3).invoke() as FragmentLanguageBinding }
    /**
     * Supplies both the list of language entries and the view for each entry; it lives as long as
     * the fragment, not the view.
     */
    val languageHelper = LanguageItemState()
    /**
     * Computed once on first use and then passed for every row: full width, content height, start
     * and end margins of user_dp_40 and a top margin of user_dp_30, each converted by
     * ResourceHelper.sdp.
     */
    private val defaultLayoutParamsLazy = lazy {
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = ResourceHelper.sdp(R.dimen.user_dp_40)
            marginEnd = ResourceHelper.sdp(R.dimen.user_dp_40)
            topMargin = ResourceHelper.sdp(R.dimen.user_dp_30)
        }
    }
    private val defaultLayoutParams: LinearLayout.LayoutParams
        get() {
            TraceLog.beginTrace("getDefaultLayoutParams", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
            val result = defaultLayoutParamsLazy.value
            TraceLog.endTrace("getDefaultLayoutParams", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
            return result
        }
    /**
     * Inflated with the fragment's layoutInflater, which is only available once the fragment is
     * attached; initView is its first reader.
     */
    private val titleBarBindingLazy = lazy {
        // Its own widget_title_bar; the binding delegate (ProviderLambda kind 3) puts its root into the
        // title bar frame of FragmentLanguageBinding.
        WidgetTitleBarBinding.inflate(layoutInflater)
    }

    /**
     * A fixed name for this page, returned with no lookup.
     */
    override fun getPageName(): String {
            TraceLog.beginTrace("getPageName", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
            TraceLog.endTrace("getPageName", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
            return "LanguageSetPage"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
        super.onCreate(savedInstanceState)
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
        // inflater and container are not used; the view comes from the lazy binding instead.
        val result = binding.root
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
        super.onViewCreated(view, savedInstanceState)

        initView()
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
    }

    private val binding: FragmentLanguageBinding
        get() {
            TraceLog.beginTrace("getBinding", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
            val result = bindingLazy.value
            TraceLog.endTrace("getBinding", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
            return result
        }

    /**
     * Initialize the view
     */
    private fun initView() {
        TraceLog.beginTrace("initView", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
        // Each pair from the helper becomes one row, added in list order. Existing children are
        // cleared first, so calling initView again does not append duplicate rows.
        binding.languageList.removeAllViews()
        languageHelper.getSettingList().forEach { pair ->
            binding.languageList.addView(
                languageHelper.initViewByModel(
                    requireContext(),
                    layoutInflater,
                    pair
                ).root,
                defaultLayoutParams
            )
        }

        titleBarBinding.apply {
            tvRight.text = ResourceHelper.getStr(R.string.user_save)
            // "Save" applies the language chosen in the rows (when it changed) and finishes.
            tvRight.setOnClickListener(ClickDispatcher(this@LanguageFragment, 24))

            back.setOnClickListener {
                // activity is null once the fragment is detached, and then the tap does nothing.
                activity?.onBackPressed()
            }

            title.text = ResourceHelper.getStr(R.string.user_language)
        }
        TraceLog.endTrace("initView", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
    }

    /**
     * Each read returns the same lazily inflated binding that initView configures.
     */
    val titleBarBinding: WidgetTitleBarBinding
        get() {
            TraceLog.beginTrace("getTitleBarBinding", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
            val result = titleBarBindingLazy.value
            TraceLog.endTrace("getTitleBarBinding", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
            return result
        }
}
