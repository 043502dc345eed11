/*
 * Lists the games of the first game-center tab, using a GameCenterViewModel shared across the host
 * activity. Each tapped game is handed to GameListCallbackAction together with this fragment.
 */
package com.talbetix.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.game.ui.GameListCallbackAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.game.adapter.GameListAdapter
import com.talbetix.game.databinding.DialogGameListBinding
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel

@Route(path = "/game_func/GameListDialogFragment")
class GameListDialogFragment : Fragment() {
    val listViewModel = activityViewModels<LantaRenUserListViewModel>()
    val commonViewModel = activityViewModels<LantaRenCommonViewModel>()
    /**
     * The factory is used only when the activity has no GameCenterViewModel yet, and it then
     * creates one with a null source.
     */
    val gameViewModel = activityViewModels<GameCenterViewModel> {
        GameCenterViewModel.Factory(null)
    }

    /**
     * Set in onCreateView; the later !! accesses require that onCreateView ran first.
     */
    private var binding: DialogGameListBinding? = null

    internal val adapter by lazy {
        GameListAdapter { game -> GameListCallbackAction(0, this, game).invoke() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGameListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.recyclerView.adapter = adapter
        gameViewModel.value.gameList.observe(viewLifecycleOwner) { games ->
            val titleGame = games.orEmpty().firstOrNull() ?: return@observe
            adapter.submitList(titleGame.gameList)
        }
    }
}
