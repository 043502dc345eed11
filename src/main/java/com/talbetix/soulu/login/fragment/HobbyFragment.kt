/*
 * Displays a hobby list fed by a HobbyViewModel shared at activity scope. onCreateView returns the
 * root of the lazily inflated binding. onViewCreated then attaches a HobbyAdapter to hobbyList and
 * hands every list that listLiveData emits to the adapter's submitList.
 */
package com.talbetix.soulu.login.fragment

import app.gift.animation.DispatchAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.login.act.HobbyViewModel
import com.talbetix.soulu.login.databinding.FragmentHobbyListBinding

class HobbyFragment : Fragment() {


    /**
     * The view model is scoped to the host activity, so fragments in the same activity get one
     * shared instance. NewInstanceFactory builds that instance through its no-argument
     * constructor.
     */
    val viewModel by activityViewModels<HobbyViewModel>(
        factoryProducer = { ViewModelProvider.NewInstanceFactory() }
    )

    private val binding by lazy {
        FragmentHobbyListBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getInt("column-count")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = HobbyAdapter(DispatchAction(this, 1))
        binding.hobbyList.adapter = adapter
        // The observer is bound to viewLifecycleOwner, so it stops once this view is destroyed,
        // and a recreated view registers again with a fresh adapter.
        viewModel.listLiveData.observe(viewLifecycleOwner, adapter::submitList)

    }

    companion object {
        /** A hobby list fragment; [columnCount] is kept in its arguments as "column-count". */
        @JvmStatic
        fun newInstance(columnCount: Int) = HobbyFragment().apply {
            arguments = Bundle().apply { putInt("column-count", columnCount) }
        }
    }
}
