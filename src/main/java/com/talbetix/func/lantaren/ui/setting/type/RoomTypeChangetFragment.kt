/*
 * Hosts the mic-mode change screen: a confirm button and a pager holding a plain list and a game
 * list of room types, both built from the room passed as "ARG_ROOM_INFO". The child lists write
 * selectedType and enable the confirm button through BaseRoomTypeFragment. submitSettings sends
 * that pick to the view model. On success it returns the type id to the activity and finishes it.
 */
package com.talbetix.func.lantaren.ui.setting.type

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.click2.ClickDispatcher
import app.util.LambdaDispatcher2
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomType
import com.talbetix.func.lantaren.databinding.FragmentRoomTypeChangeBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.FmPagerAdapter
import com.talbetix.soulu.common.base.SmartBaseFragment
import app.image.StatusBarUtils
import titlebar.showTitleBar

@Route(path = "/LantaRen/RoomTypeListFragment")
class RoomTypeChangetFragment : SmartBaseFragment() {
    /**
     * This reads the key "ARG_ROOM_INFO", while the child tabs read "room_info", so tabs repacks
     * the room under the children's key.
     */
    val roomInfo by lazy {
        arguments?.getParcelable<RoomInfo>("ARG_ROOM_INFO")
    }

    override fun getPageName(): String = "RoomChangePage"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBar(getString(R.string.mic_mode))
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = binding.root
        return root
    }
    /**
     * The factory hands roomInfo to the view model when it is first created.
     */
    val viewModel by viewModels<RoomTypeListViewModel> { RoomTypeListViewModel.Factory(roomInfo) }
    /**
     * Written by the child lists in onRoomTypeSelected and read by submitSettings; it stays null
     * until a row is picked.
     */
    var selectedType: RoomType? = null

    /**
     * The list order is the page order: plain room types first, game types second.
     */
    val tabs by lazy {
        arrayListOf<Fragment>(
            RoomTypeListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("room_info", roomInfo)
                }
            },
            RoomTypeGameListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("room_info", roomInfo)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //设置状态栏颜色
        StatusBarUtils.setDarkStatusBarIcons(activity)
        StatusBarUtils.setStatusBarColorWithAlpha(activity, Color.BLACK, 112)
        StatusBarUtils.setStatusBarPadding(binding.rootLayout)

        // Loading shows on the confirm button, so confirm cannot be tapped twice during a submit.
        viewModel.loading.observe(viewLifecycleOwner) { LambdaDispatcher2(this, 14).invoke(it) }
        // The tab strip is hidden, so the pager is shown without tab headers.
        binding.tabLayout.isGone = true
        val typePager = binding.typePager
        val adapter = FmPagerAdapter(this)
        adapter.setFragments(tabs)
        typePager.adapter = adapter
        // Confirm starts disabled; only a child reporting a changed pick enables it.
        binding.confirmButton.isEnabled = false
        // Confirm submits with an empty extra settings list; the star-user types ask for their
        // users first.
        binding.confirmButton.setOnClickListener(ClickDispatcher(this, 22))
    }

    /**
     * The id, game id, settlement type and regameId all go through as null when nothing is
     * selected, and upsetting is passed on unchanged as the last argument.
     */
    fun submitSettings(upsetting: ArrayList<String>) {
        viewModel.submitSettings(
            roomInfo, selectedType?.id, selectedType?.gameInfo?.id, selectedType?.gameInfo?.gameSettlementType, selectedType?.regameId, upsetting
        ) { success, message ->
            if (success) {
                // On success the chosen type's id is returned to the calling activity before it
                // closes.
                requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(
                        RoomBaseSettingActivity.RESULT_UPDATE_ROOM_INFO,
                        selectedType?.id
                    )
                })
                // The result is set before the activity finishes, so the caller receives it.
                requireActivity().finishAfterTransition()
            }
        }
    }

    val binding by lazy { FragmentRoomTypeChangeBinding.inflate(layoutInflater) }

    /**
     * For example, null gives an empty list and " a, ,b," gives [a, b].
     */
    companion object {
        // Splits a comma-separated string into trimmed, non-empty parts.
        @JvmStatic
        fun splitByComma(text: String?): ArrayList<String> =
            (text ?: "").split(",").map { it.trim() }.filterTo(ArrayList()) { it.isNotEmpty() }
    }
}
