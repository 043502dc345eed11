package com.talbetix.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.game.adapter.GameListAdapter
import com.talbetix.game.databinding.DialogGameListBinding
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel

@Route(path = "/game_func/GameListDialogFragment")
class GameListDialogFragment : Fragment() {
    private val listViewModel by activityViewModels<LantaRenUserListViewModel>()
    private val commonViewModel by activityViewModels<LantaRenCommonViewModel>()
    /**
     * Scoped to the activity with a null source, so every fragment of that activity asking for it
     * gets this one instance.
     */
    private val gameViewModel by activityViewModels<GameCenterViewModel> {
        GameCenterViewModel.Factory(null)
    }

    private var binding: DialogGameListBinding? = null

    internal val adapter by lazy {
        GameListAdapter { game ->
            val curUser = commonViewModel.curRoom.value?.curUser ?: return@GameListAdapter
            val team = listViewModel.teamOf(curUser.room_identity)
            val roomId = commonViewModel.curRoom.value?.info?.id.orEmpty()
            // Counts as in-room only when the user is in their own team with a non-zero role; an
            // empty team means false.
            val isRoom = team.isNotEmpty() && team.any { u -> u.uid == curUser.uid && u.role != 0 }
            gameViewModel.openGame(game, isRoom, roomId, "10")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGameListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.recyclerView.adapter = adapter
        gameViewModel.gameList.observe(viewLifecycleOwner) { games ->
            val titleGame = games.orEmpty().firstOrNull() ?: return@observe
            adapter.submitList(titleGame.gameList)
        }
    }
}
