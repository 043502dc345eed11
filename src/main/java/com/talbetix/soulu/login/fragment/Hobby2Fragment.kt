/*
 * Shows the host activity's interest groups. Each time the view is created, a fresh Hobby2Adapter
 * is attached to the list. Every groups emission from the shared model then reaches the adapter
 * through onGroups. The observer is tied to the view's lifecycle, so updates stop once the view is
 * destroyed.
 */
package com.talbetix.soulu.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.activity.u5d1_2
import app.lazyinit.DispatchingFunction2
import com.talbetix.soulu.login.act.Hobby2ViewModel
import com.talbetix.soulu.login.databinding.FragmentHobbyList2Binding
import com.tencent.qcloud.tuikit.tuichat.ui.page.CallbackDispatcher

/** Interest picking of the register flow (Hobby2Activity): the groups of tags in a list. */
class Hobby2Fragment : Fragment() {

    /** The host activity's model; the activity makes it with its own factory first. */
    val viewModelLazy: Lazy<Hobby2ViewModel> = activityViewModels()

    /**
     * Built on first use, which is onCreateView, and the same instance is returned on every later
     * read.
     */
    val binding by lazy { u5d1_2(this, 22).invoke() as FragmentHobbyList2Binding }

    companion object {
        fun newInstance(columnCount: Int): Hobby2Fragment = Hobby2Fragment().apply {
            arguments = Bundle().apply { putInt("column-count", columnCount) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = Hobby2Adapter(DispatchingFunction2(this, 0))
        binding.hobbyList.adapter = adapter
        val onGroups = CallbackDispatcher(adapter, 19)
        viewModelLazy.value.groupsLiveData.observe(viewLifecycleOwner, Observer { onGroups.invoke(it) })
    }
}
