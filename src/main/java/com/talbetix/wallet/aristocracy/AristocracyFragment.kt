/*
 * Shows one aristocracy level from a view model shared with the activity. onViewCreated sets the
 * list adapter, wires the clicks on the progress button and textView2, and observes the level
 * list. currentItem holds the selected level; selectedItem reads it, and so do the welfare claim
 * and the gift send. Sending comes back through onActivityResult, where an OK result with a userId
 * starts SendAristocracyGiftTask for the current item's product. The binding exists only while the
 * view does.
 */
package com.talbetix.wallet.aristocracy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dispatch3.LazyBindingFactory
import app.game.ui.ViewObserver
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.ui.click.LazyFieldDelegate
import app.wallet.ui2.SendAristocracyGiftTask
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.wallet.adapter.AristocracyAdapter
import com.talbetix.wallet.api.AristocracyListItem
import com.talbetix.wallet.api.Welfare
import com.talbetix.wallet.databinding.FragmentAristocracyBinding
import kotlinx.coroutines.launch

/**
 * One aristocracy level: its card, its details and the buy and send actions.
 */
@Route(path = "/wallet/DukeFragment")
class AristocracyFragment : BaseFragment() {

    companion object {
        private const val ARG_LEVEL = "identityLevel"
        private const val REQUEST_SEND = 1234

        @JvmStatic
        fun newInstance(identityLevel: String?): AristocracyFragment {
            return AristocracyFragment().apply {
                arguments = Bundle().apply { putString(ARG_LEVEL, identityLevel) }
            }
        }
    }

    val viewModel: Lazy<AristocracyViewModel> = activityViewModels {
        LazyFieldDelegate(this, 17).invoke() as ViewModelProvider.Factory
    }

    var binding: FragmentAristocracyBinding? = null

    private val adapterLazy = lazy { LazyBindingFactory(this, 12).invoke() as AristocracyAdapter }
    val adapter: AristocracyAdapter
        get() = adapterLazy.value

    var currentItem: AristocracyListItem? = null

    val selectedItem: AristocracyListItem?
        get() = currentItem

    val identityLevel: String?
        get() = arguments?.getString(ARG_LEVEL)

    /** This level's index in the view model's list: the "arg_type" argument, else found by level. */
    val position: Int
        get() {
            val args = arguments
            if (args != null && args.containsKey("arg_type")) return args.getInt("arg_type")
            // The result is -1 when the list is not loaded yet or when no item has this level.
            return viewModel.value.items.value?.indexOfFirst { it.identityLevel == identityLevel } ?: -1
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val b = FragmentAristocracyBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.recyclerView.adapter = adapter
        b.progressButton.setOnClickListener(ClickDispatcher(this, 15))
        b.textView2.setOnClickListener(ClickDispatcher2(this, 13))
        viewModel.value.items.observe(viewLifecycleOwner, ViewObserver<List<AristocracyListItem>>(this, 2))
    }

    /** Claims the welfare of the current level; the list reloads through the welfare event. */
    suspend fun loadWelfare(welfare: Welfare) {
        // Finds the row whose welfare equals this one. Welfare is a data class, so the match is by
        // field values. With no match, nothing is claimed.
        val detail = adapter.currentList.firstOrNull { it.welfare == welfare } ?: return
        viewModel.value.claimWelfare(currentItem, detail)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the send request goes on. A missing userId or no current item ends
        // it with no message.
        if (requestCode != REQUEST_SEND || resultCode != Activity.RESULT_OK) return
        val userId = data?.getStringExtra("userId") ?: return
        val productId = currentItem?.productId ?: return
        // The task runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            SendAristocracyGiftTask(viewModel.value, userId, productId).run()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
