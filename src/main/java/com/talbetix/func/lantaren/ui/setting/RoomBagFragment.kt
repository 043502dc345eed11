/*
 * Shows the backpack list for one item category inside this screen. The category comes from the
 * integer "tagType" argument. onCreateView returns the root of a lazily inflated binding.
 * onViewCreated then sets the matching title and puts a BackpackListFragment into the frame
 * layout, built by the router with the same tagType. Any other value, including a missing
 * argument, leaves the screen with no title and no child fragment.
 */
package com.talbetix.func.lantaren.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.databinding.FragmentRoomBagBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import router.Router
import app.statusbar.UiHelper

@Route(path = "/LantaRen/RoomBagFragment")
class RoomBagFragment : BaseFragment() {

    /**
     * onCreateView and onViewCreated read one shared inflated instance, so the frame layout id
     * used for the child belongs to the root that was returned.
     */
    private val bindingLazy = lazy {
        FragmentRoomBagBinding.inflate(layoutInflater)
    }
    /**
     * The value is null when the fragment has no arguments. It is 0 when the key is absent,
     * because Bundle.getInt defaults to 0, and 0 matches no branch below.
     */
    private val tagTypeLazy = lazy {
        arguments?.getInt("tagType")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingLazy.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 15: room background, 16: avatar frame, 17: entry effect
        when (tagTypeLazy.value) {
            15 -> {
                UiHelper.showTitleBar(this, getString(R.string.room_background))

                // replace swaps out any child already in the frame, so running this again does not
                // stack a second list. commitAllowingStateLoss still commits when the state has
                // already been saved.
                childFragmentManager.beginTransaction().replace(
                    bindingLazy.value.frameLayout.id,
                    Router.getInstance()
                        .build("/backpack/BackpackListFragment")
                        .withInt("tagType", 15)
                        .navigation() as Fragment
                ).commitAllowingStateLoss()
            }

            16 -> {
                UiHelper.showTitleBar(this, getString(R.string.room_frame))

                childFragmentManager.beginTransaction().replace(
                    bindingLazy.value.frameLayout.id,
                    Router.getInstance()
                        .build("/backpack/BackpackListFragment")
                        .withInt("tagType", 16)
                        .navigation() as Fragment
                ).commitAllowingStateLoss()
            }

            17 -> {
                UiHelper.showTitleBar(this, getString(R.string.room_entry_effect))

                childFragmentManager.beginTransaction().replace(
                    bindingLazy.value.frameLayout.id,
                    Router.getInstance()
                        .build("/backpack/BackpackListFragment")
                        .withInt("tagType", 17)
                        .navigation() as Fragment
                ).commitAllowingStateLoss()
            }
        }
    }

}
