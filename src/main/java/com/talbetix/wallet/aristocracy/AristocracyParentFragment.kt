/*
 * Hosts the aristocracy screen: one AristocracyFragment page per level, a load-state overlay on
 * the content area, and a reload whenever a WelfareEvent arrives. It shares the activity-scoped
 * AristocracyViewModel, whose items list drives two observers: WalletPageObserver, and a local one
 * that rebuilds the page list and toggles the "my" labels. loadState drives showCallBack, which
 * also swaps the root background. BaseLinkPageChangeListener keeps two ViewPager2s in step by
 * replaying one pager's scroll as fake drags on the other.
 */
package com.talbetix.wallet.aristocracy

import io.reactivex.BackpressureStrategy
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.wallet.databinding.FragmentAristocracyParentBinding
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.LoadingCallback
import event.WelfareEvent
import app.image.EventBus2
import app.wallet.ui2.WalletPageObserver

@Route(path = "/wallet/AristocracyParentFragment")
class AristocracyParentFragment : BaseFragment() {

    val binding by lazy { FragmentAristocracyParentBinding.inflate(layoutInflater) }
    /**
     * Same activity-scoped model as the header fragment, built through the no-argument factory.
     */
    private val viewModel by activityViewModels<AristocracyViewModel> { AristocracyViewModel.Factory() }

    private val fragments = arrayListOf<AristocracyFragment>()
    /**
     * Rebuilt from scratch on each items emission, so it holds only the pages for the latest level
     * list.
     */
    private val list = arrayListOf<Fragment>()

    var defaultLevel: String? = null

    /** The content and header pages that WalletPageObserver builds into the two linked pagers. */
    val pagerFragments = arrayListOf<Fragment>()
    val pageFragments = arrayListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when there are no arguments or no "default" key.
            defaultLevel = it.getString("default")
            it.getString("param2")
        }
        // Sent once per fragment creation, not on each return to the screen.
        ReportBuilder().eventName("me_aristoc_page_show").send()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerLoadService(binding.contentLayout)
        // Each WelfareEvent, such as the one claimWelfare posts after a successful claim, reloads
        // the level list on the main thread; BUFFER keeps every event until it is consumed, and
        // the empty error handler ends the stream without crashing.
        addDisposable(
            EventBus2.Holder.instance.observe(WelfareEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ viewModel.loadAccountInfo() }, { })
        )
        viewModel.items.observe(viewLifecycleOwner, WalletPageObserver(this, viewModel, 0))
        // The model posts LoadingCallback in its init, so the first state shown is loading.
        viewModel.loadState.observe(viewLifecycleOwner) {
            showCallBack(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner, app.callbacks.DispatchObserver(this, 2))
        // Creates one page per level in list order, so page index matches the item index used by
        // AristocracyParentPageListener.
        viewModel.items.observe(viewLifecycleOwner) { list ->
            val items = list
            this.list.clear()

            items.forEachIndexed { index, it ->
                val fragment = AristocracyFragment.newInstance(it.identityLevel)
                fragments.add(fragment)
                this.list.add(fragment)
            }

            // The labels only show when there is more than one level; with 3 items both are
            // visible, with 1 or 0 both are hidden.
            binding.tvMy.isVisible = items.size > 1
            binding.tvMyPosition.isVisible = items.size > 1

        }
    }

    override fun onReload(view: View?) {
        // Switches to the loading state before the request starts, so the retry shows progress
        // straight away.
        viewModel.loadState.postValue(LoadingCallback::class.java)
        viewModel.loadAccountInfo()
    }

    /**
     * 主动加载页面的解决方案
     */
    var pendingReload = false
    override fun onResume() {
        super.onResume()
        if (pendingReload) {
            viewModel.loadAccountInfo()
            pendingReload = false
        }
    }

    // Mirrors the scrolling of one pager onto the linked pager through fake drags.
    inner class BaseLinkPageChangeListener(selfViewPager: ViewPager2, linkViewPager: ViewPager2) :
        ViewPager2.OnPageChangeCallback() {

        private val mViewPager: ViewPager2
        /**
         * Last selected position, used to skip redundant selections and to snap the linked pager
         * when scrolling stops.
         */
        private var mCurrentPage = 0
        /**
         * Absolute scroll position in pixels from the previous callback; fake drags move by the
         * difference from it.
         */
        private var mLastPositionOffset = 0f

        init {
            mViewPager = linkViewPager
        }

        override fun onPageSelected(position: Int) {
            // Only moves the linked pager when the page actually changed; any exception from
            // setCurrentItem is ignored.
            if (position != mCurrentPage) {
                try {
                    mViewPager.setCurrentItem(position, true)
                } catch (_: Exception) {
                }
            }
            mCurrentPage = position
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // positionOffset 0.0 ~ 1.0
            val recyclerView = mViewPager.getChildAt(0) as RecyclerView
            val padding = recyclerView.paddingStart + recyclerView.paddingEnd
            val viewWidth = mViewPager.width - padding
            // Converts page index plus fraction into absolute pixels: width 1080 with no padding,
            // position 2 and offset 0.25 give 2430.
            val currentPositionOffset = viewWidth * positionOffset + position * viewWidth

            if (mViewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                val direct = if (mViewPager.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1 else 1
                // A positive fakeDragBy moves toward the previous page in left-to-right layouts,
                // so forward progress is negated and RTL flips the sign; going from 2400 to 2430
                // in LTR drags by -30.
                val currentDragOffset = -direct * (currentPositionOffset - mLastPositionOffset)
                mViewPager.fakeDragBy(currentDragOffset)
            }

            // Updated even while idle, so the first delta of a new drag starts from the current
            // position.
            mLastPositionOffset = currentPositionOffset
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Ends the fake drag, then snaps the linked pager to the last selected page
                // without animation, correcting any drift left by the pixel deltas.
                mViewPager.endFakeDrag()
                mViewPager.setCurrentItem(mCurrentPage, false)
            }

            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // Starts a fake drag on the linked pager so later onPageScrolled deltas can be
                // applied to it.
                mViewPager.beginFakeDrag()
            }
        }


    }

    override fun showCallBack(status: Class<out Callback?>?) {
        super.showCallBack(status)

        // Any state other than success, such as loading or error, draws the card background;
        // success leaves the root transparent.
        if (status != SuccessCallback::class.java) {
            binding.rootLayout.setBackgroundResource(com.talbetix.soulu.R.drawable.ari_card_bg)
        } else {
            binding.rootLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
