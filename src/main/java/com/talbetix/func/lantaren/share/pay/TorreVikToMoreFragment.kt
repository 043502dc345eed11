/*
 * Page that shows the share entries in a RecyclerView and shares TorreVikViewModel with its
 * activity, so every fragment of that activity sees the same state. The binding is created once
 * and its root is returned from onCreateView. The adapter is built from dispatcherLazy on its
 * first use in onViewCreated. setListener only stores the listener; this page never calls it.
 */
package com.talbetix.func.lantaren.share.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.logging.LogUtils
import app.ui.click.CallbackDispatcher2
import app.util.ThreadUtils
import app.cylalix.LambdaDispatcher
import guild.confirm.FragmentValueSupplier
import com.talbetix.func.lantaren.databinding.FragmentTorreVikToMoreBinding
import com.talbetix.soulu.common.base.BaseFragment

class TorreVikToMoreFragment : BaseFragment() {
    val viewModel: TorreVikViewModel by activityViewModels()

    /**
     * The binding belongs to the fragment instance, not to one view, so a view created again
     * returns the same root.
     */
    val binding: FragmentTorreVikToMoreBinding by lazy {
        FragmentTorreVikToMoreBinding.inflate(layoutInflater)
    }

    /** The link the entries share (the "shareLink" argument). */
    val confirmLazy by lazy { FragmentValueSupplier(this, 5).invoke() as String? }
    /** The share entries: an installed app, copy link and more. */
    val dispatcherLazy by lazy { LambdaDispatcher(this, 17).invoke() as TorreVikToMoreAdapter }
    /**
     * Starts null; the sheet that shows this page sets it through setListener.
     */
    private var callbackDispatcher: CallbackDispatcher2? = null

    fun setListener(listener: CallbackDispatcher2?) {
        callbackDispatcher = listener
    }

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
        // The adapter is created here on first access and reused on later view creations.
        binding.moreRecyclerView.adapter = dispatcherLazy
        ThreadUtils.execute {

        }
    }
}
