/*
 * Shows a bottom sheet with a tabbed pager of five share pages: one page of share apps and four
 * friend lists. All five pages get the share message and room info read from the sheet's
 * arguments. onCreateView resets the loading flag of the activity-scoped view model and returns
 * the lazily inflated layout. onViewCreated passes page setup and the touch-slop change to
 * ThreadUtils.runOnUiThread. Page setup creates the adapter, then attaches the tab titles, and
 * then the slop change reaches into the pager's inner RecyclerView.
 */
package com.talbetix.func.lantaren.ui.popwidget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.func.lantaren.databinding.FragmentShareV2DialogBinding
import com.talbetix.func.lantaren.share.ShareRoomToFriendsFragment
import com.talbetix.func.lantaren.share.ShareRoomToMoreFragment
import com.talbetix.func.lantaren.share.ShareRoomViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import androidx.core.view.inputmethod.u5d0_2
import helper.Helper
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import image.dp
import app.logging.LogUtils
import app.util.ThreadUtils
import java.lang.reflect.Field

class ShareV2BottomSheetDialogFragment : BaseBottomSheetBottomSheetDialogFragment() {

    /**
     * Inflated on first access, so every later use of binding, including the root returned from
     * onCreateView, refers to the same views.
     */
    val binding: FragmentShareV2DialogBinding by lazy {
        FragmentShareV2DialogBinding.inflate(layoutInflater)
    }

    private val proxyProvider by lazy {
        IProxyResolver.instance
    }

    /**
     * Read on first use in initPages; requireArguments throws if the sheet was created without an
     * arguments bundle.
     */
    private val fragmentArgs by lazy {
        BottomShareBundle.fromBundle(requireArguments())
    }

    /**
     * Scoped to the hosting activity, so other fragments of that activity that ask for
     * ShareRoomViewModel share this loading state.
     */
    private val viewModel by activityViewModels<ShareRoomViewModel>()

    override fun getScreenHeight(): Int = 460.dp


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.info("ShareV2BottomSheetDialogFragment onCreateView")
        // The loading flag is cleared each time the view is created, so any earlier loading state
        // from the shared view model doesn't carry over into this sheet.
        viewModel.loading.value = false
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.info("ShareV2BottomSheetDialogFragment onViewCreated")
        viewModel.loading.observe(viewLifecycleOwner) {

        }
        ThreadUtils.runOnUiThread {
            initPages()
            increaseTouchSlop()
        }
    }

    /**
     * Fills the pager: the share apps first, then the recent chats, friends, follows and followers
     * (share types 0 to 3), under the same five titles as the pay share sheet.
     */
    private fun initPages() {
        // The setup may run after the fragment has been detached. In that case getString and the
        // arguments bundle are not available, so setup stops here.
        if (!isAdded) {
            LogUtils.info("ShareV2BottomSheetDialogFragment initView but not added error")
            return
        }
        val shareMsg = fragmentArgs.shareMsg
        val roomInfo = fragmentArgs.roomInfo
        val moreFragment = ShareRoomToMoreFragment().apply {
            arguments = Bundle().apply {
                putString("shareMsg", shareMsg)
                putParcelable("roomInfo", roomInfo)
            }
            // The progress bar shows until the apps page has set itself up.
            helper = Helper { binding.progressBar.visibility = if (!it) View.VISIBLE else View.GONE }
        }
        // Page order fixes tab order: index 0 is the apps page and indexes 1 to 4 are the friend
        // pages. The titles below must stay in the same order.
        val pages = arrayOf<BaseFragment>(moreFragment,
            ShareRoomToFriendsFragment.newInstance(shareMsg, 0, roomInfo),
            ShareRoomToFriendsFragment.newInstance(shareMsg, 1, roomInfo),
            ShareRoomToFriendsFragment.newInstance(shareMsg, 2, roomInfo),
            ShareRoomToFriendsFragment.newInstance(shareMsg, 3, roomInfo))
        // With a limit of 5, as many pages as exist are kept on each side of the current page, so
        // none of the five is destroyed while swiping between them.
        binding.sharePager.offscreenPageLimit = pages.size
        binding.sharePager.adapter = ShareTabsAdapter(this, pages)
        val titles = arrayOf(getString(R.string.share_text8), getString(R.string.share_text13),
            getString(R.string.share_text14), getString(R.string.share_text15), getString(R.string.share_text16))
        val tabLayout = binding.shareTabLayout
        // The two true flags make the tabs refresh when the adapter changes and make a tab tap
        // scroll the pager smoothly to the page at the same index.
        TabLayoutMediator(tabLayout, binding.sharePager, true, true, u5d0_2(titles, 22)).attach()
        // The listener is added after attach has already selected a tab, so it gets no callback
        // for that tab; the next line applies the selected look by hand.
        tabLayout.addOnTabSelectedListener(tabLayout)
        tabLayout.updateTabAppearance(tabLayout.getTabAt(tabLayout.selectedTabPosition), true)
        LogUtils.info("ShareV2BottomSheetDialogFragment initView")
    }

    /**
     * If super.show throws, the exception is caught and dropped, so the sheet does not appear and
     * the show log line is skipped.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
            LogUtils.info("ShareV2BottomSheetDialogFragment show")
        } catch (ignore: Exception) {}
    }


    /**
     * Through reflection, reads ViewPager2's private RecyclerView and multiplies its mTouchSlop by
     * six. For example, a slop of 8 px becomes 48 px, so a drag must travel that far before it
     * counts as a scroll. If either field is missing or cannot be read, the exception is swallowed
     * and the slop stays unchanged.
     */
    fun increaseTouchSlop() {
        try {
            val mRecyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            mRecyclerViewField.setAccessible(true)
            val mRecyclerViewObj: Any = mRecyclerViewField.get(binding.sharePager)
            val recyclerView = mRecyclerViewObj as RecyclerView

            val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.setAccessible(true)
            val touchSlop = touchSlopField[recyclerView] as Int
            touchSlopField[recyclerView] = touchSlop * 6
        } catch (ignore: Exception) {}
    }

}
