/*
 * Hosts a user search screen whose layout comes from a lazily inflated binding, with the user list
 * embedded as a routed child fragment in search mode. The text box gets a text watcher and an
 * editor action listener, and the text view gets a click handler, each built with this fragment.
 * Each time the page becomes visible it sends an exposure report tagged with the refer argument.
 */
package com.talbetix.soulu.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.viewholder.SearchViewModel
import com.talbetix.soulu.home.databinding.FragmentSearchUserIdBinding
import app.search.listeners.SearchEditorActionListener
import app.search.listeners.SearchTextWatcher
import app.ui.click2.ClickDispatcher3
import router.Router

class SearchUserFragment : SmartBaseFragment() {

    /**
     * The binding is created on first access and then reused for the life of this fragment
     * instance.
     */
    private val bindingLazy = lazy { FragmentSearchUserIdBinding.inflate(layoutInflater) }

    val binding: FragmentSearchUserIdBinding get() = bindingLazy.value

    val viewModel by viewModels<SearchViewModel>()

    /**
     * Read once. Missing arguments or a missing refer key give an empty string.
     */
    private val referLazy = lazy { arguments?.getString("refer") ?: "" }

    override fun logPageEvent() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The supplied inflater and container are not used; the view is the lazy binding's root.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view: View) {
        // Embeds the user list fragment in search mode
        childFragmentManager.beginTransaction()
            .replace(binding.frameLayout.id, Router.getInstance().build("/user/UserLinkFragment")
                .withString("pageMode", "modeLight")
                .withString("pageType", "typeSearch").navigation() as Fragment)
            .commitAllowingStateLoss()
        binding.editText.addTextChangedListener(SearchTextWatcher(this))
        binding.editText.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.textView.setOnClickListener(ClickDispatcher3(this, 14))
    }

    override fun onVisibleToUserChanged(isVisible: Boolean) {
        // The report goes out on every change to visible and never on hiding.
        if (isVisible) {
            ReportBuilder()
                .eventName("search_list_exp")
                .label("search")
                .refer(referLazy.value)
                .send()
        }
    }

}
