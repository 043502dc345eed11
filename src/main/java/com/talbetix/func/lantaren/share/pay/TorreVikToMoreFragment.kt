package com.talbetix.func.lantaren.share.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.logging.LogUtils
import app.ui.click.CallbackDispatcher2
import app.util.ThreadUtils
import com.talbetix.func.lantaren.databinding.FragmentTorreVikToMoreBinding
import com.talbetix.soulu.common.base.BaseFragment

class TorreVikToMoreFragment : BaseFragment() {
    /**
     * Scoped to the activity, so this fragment shares one view model, and its cached share link,
     * with other fragments of the same activity.
     */
    val viewModel: TorreVikViewModel by activityViewModels()

    /**
     * Inflated once on first access and reused; onCreateView returns the same root each time it
     * runs.
     */
    val binding: FragmentTorreVikToMoreBinding by lazy {
        FragmentTorreVikToMoreBinding.inflate(layoutInflater)
    }

    private val confirmLazy by lazy { CallbackDispatcher2() }
    private val dispatcherLazy by lazy { CallbackDispatcher2() }
    /**
     * Starts null and nothing here assigns it.
     */
    private var callbackDispatcher: CallbackDispatcher2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.info("TorreVikToMoreFragment onCreateView")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.info("TorreVikToMoreFragment onViewCreated")
        ThreadUtils.execute {

        }
    }
}
