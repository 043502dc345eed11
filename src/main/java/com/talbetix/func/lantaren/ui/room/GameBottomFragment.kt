/*
 * Shows the game as a bottom sheet. The view is the lazily inflated binding. Once the view exists,
 * the fragment sends a page-show report with the current user id and room id, then places a game
 * fragment from GameHelper into game_container.
 */
package com.talbetix.func.lantaren.ui.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.lantaren.databinding.FragmentGameBottomBinding
import com.talbetix.game.GameHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel

import app.util.newReport

class GameBottomFragment : BottomSheetDialogFragment() {
    private val commonViewModel by activityViewModels<LantaRenCommonViewModel>()

    private val userListViewModel by activityViewModels<LantaRenUserListViewModel>()

    private val binding by lazy { FragmentGameBottomBinding.inflate(layoutInflater) }
    private val gameFragment by lazy { GameHelper.newGameFragment() }

    override fun getTheme() = R.style.base_dialog_anim_style

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either id may be null: there may be no current user, or the room id LiveData may have no
        // value yet.
        newReport("chatroom_game_pageshow")
            .label(userListViewModel.getCurrentUser()?.userId)
            .itemId(commonViewModel.roomIdLiveData.value)
            .send()
        // The game fragment is a child of this sheet, so its lifecycle follows the sheet's;
        // commitAllowingStateLoss lets the commit go through even after state is saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.game_container, gameFragment)
            .commitAllowingStateLoss()
    }

}
