/*
 * Shows one tab of the game center by picking, from the shared view model's gameList, the single
 * TitleGame whose type matches the type passed in its arguments, and giving that entry's games to
 * the list adapter. The swipe-refresh spinner follows the view model's loading flag.
 */
package com.talbetix.game.fragment

import app.ui.click.DispatchingLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.game.adapter.GameCenterListAdapter
import com.talbetix.game.databinding.FragmentGameCenterSubBinding

@Route(path = "/group/GameCenterSubFragment")
class GameCenterSubFragment : Fragment() {
    var type: Int = 0

    /**
     * Scoped to the parent fragment so sibling tabs share one model; no factory is given, so the
     * parent must already have created it with GameCenterViewModel.Factory, since the constructor
     * takes a source.
     */
    val viewModel by viewModels<GameCenterViewModel>({ requireParentFragment() })

    val binding by lazy {
        FragmentGameCenterSubBinding.inflate(layoutInflater)
    }

    val adapter by lazy {
        GameCenterListAdapter(DispatchingLambda(this, 3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing key leave type at 0, so the tab then shows the entry
            // whose type is 0.
            type = it.getInt("param1", 0)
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
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pulling only hides the spinner here; the spinner is shown again only through the
            // loading observer below.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            loading ?: return@observe
            binding.swipeRefreshLayout.isRefreshing = loading
        }
        viewModel.gameList.observe(viewLifecycleOwner) { games ->
            val titleGame = games.orEmpty().firstOrNull {
                // Only the first entry with this type is used; if none matches, the list keeps
                // what it already shows.
                it.type == type
            } ?: return@observe
            adapter.submitList(titleGame.gameList)
        }
    }
}
