/*
 * A gift-picker dialog that shows a horizontal list of gifts from a view model shared with the
 * host activity, next to a swipeable gallery of question and answer cards built from resource
 * lists. onViewCreated runs the setup in order: it registers the load service around the list,
 * builds the card data, wires the views, observes the view model, requests the gift list and sends
 * a show report. The fragment's gifts list feeds the list adapter, and the selection observer
 * reads prices from it by index. changeShowView switches between two panels. showDialog puts uid
 * and refer into the arguments, which are read lazily.
 */
package com.talbetix.soulu.gift.dialog

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.gift.adapter.HotGiftListAdapter
import com.talbetix.soulu.gift.adapter.HotQuestionGalleryAdapter
import com.talbetix.soulu.gift.data.HotQuesGalleryData
import com.talbetix.soulu.gift.databinding.DialogFramentHotGiftBinding
import com.talbetix.soulu.calvofen.data.Gift
import util.dp
import app.dispatch3.ClickDispatcher
import com.talbetix.game.SwitchCallbackDispatcher
import com.talbetix.soulu.common.helper.ArouterHelper
import hotgift.HotGiftClickListener

class HotGiftBottomSheetDialogFragment : BaseDialogFragment() {

    /**
     * The binding is inflated on first access, which is in onCreateView, and then kept for the
     * fragment's life, so a repeated onCreateView returns the same root view.
     */
    private val bindingLazy = lazy {
        DialogFramentHotGiftBinding.inflate(layoutInflater)
    }

    val binding: DialogFramentHotGiftBinding by bindingLazy

    /**
     * titleResIds, questionPicResIds and descResIds are parallel lists: index i of each makes one
     * gallery card. initData loops over titleResIds.size, so the other two need at least that many
     * entries or the loop throws.
     */
    private val titleResIds = listOf(
        R.string.hottest_gift_xh_119_12,
        R.string.hottest_gift_xh_119_14,
        R.string.hottest_gift_xh_119_16,
        R.string.hottest_gift_xh_119_18
    )

    private val questionPicResIds = listOf(
        R.drawable.hot_question_pic_1,
        R.drawable.hot_question_pic_2,
        R.drawable.hot_question_pic_3,
        R.drawable.hot_question_pic_4
    )

    private val descResIds = listOf(
        R.string.hottest_gift_xh_119_13,
        R.string.hottest_gift_xh_119_15,
        R.string.hottest_gift_xh_119_17,
        R.string.hottest_gift_xh_119_19,
    )

    private val group1TextResIds = listOf(
        R.string.hottest_gift_xh_119_6,
        R.string.hottest_gift_xh_119_8
    )

    private val group2TextResIds = listOf(
        R.string.hottest_gift_xh_119_7,
        R.string.hottest_gift_xh_119_9
    )

    private val descBgResIds = arrayListOf(
        R.drawable.hot_gift_desc_bg_1,
        R.drawable.hot_gift_desc_bg_2
    )

    private val titleBgResIds = arrayListOf(
        R.drawable.hot_gift_title_bg_1,
        R.drawable.hot_gift_title_bg_2
    )

    var listAdapter: HotGiftListAdapter? = null

    private val questionGalleryItems = ArrayList<HotQuesGalleryData>()
    /**
     * HotGiftListAdapter receives this list, and the selection observer looks up gifts by index in
     * it.
     */
    val gifts = ArrayList<Gift>()

    private val uidLazy = lazy { arguments?.getString("uid") }
    /**
     * This is null when there are no arguments or no "uid" key. showDialog always sets the key,
     * though its value may itself be null.
     */
    val uid: String? by uidLazy

    private val referLazy = lazy { arguments?.getString("refer") }
    val refer: String? by referLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that the dialog built there uses it.
        setStyle(STYLE_NORMAL, R.style.HotGiftBottomSheetStyle1)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Both calls use a safe call, so they do nothing when the fragment has no dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    /**
     * The scope is the host activity, so the view model outlives this dialog. LiveData delivers
     * its latest value to each new observer, so a list from an earlier showing can reach the
     * observers at once.
     */
    val viewModel: HotGiftDialogViewModel by activityViewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    override fun onReload(view: View?) {
        super.onReload(view)
        // This is the retry path from the base class, and it requests the list again.
        viewModel.getHotGiftList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load service must be registered before the fetch below so that load states have a
        // view to act on. initData must run before initHotQuesView, which hands its items to the
        // gallery adapter.
        registerLoadService(binding.recyclerView)
        initData()
        initView()
        initObserver()
        initHotQuesView()

        // The fetch starts only after the observers are registered, so its results are not missed.
        viewModel.getHotGiftList()

        // refer and uid may both be null here.
        ReportBuilder()
            .eventName("social_hotgift_popshow")
            .refer(refer)
            .itemId(uid)
            .send()
    }

    private fun initData() {
        // 渲染数
        val renderCount = titleResIds.size

        // 填充问题和回答数据
        for (i in 0 until renderCount) {
            // getString needs an attached context, which is true by the time onViewCreated calls
            // this.
            val item = HotQuesGalleryData(
                imgResId = questionPicResIds[i],
                question = getString(titleResIds[i]),
                answer = getString(descResIds[i])
            )
            questionGalleryItems.add(item)
        }
    }

    private fun initView() {
        // These are the same visibilities as changeShowView(0), so the dialog opens on that panel.
        binding.contentLayout.visibility = View.VISIBLE
        binding.containerLayout.visibility = View.GONE

        // 设置 RecyclerView
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildLayoutPosition(view)
                // The else-if gives a single-item list only the left margin: with itemCount 1,
                // position 0 matches the first branch.
                if (position == 0) {
                    outRect.left = 14.dp
                } else if (position == parent.adapter!!.itemCount - 1) {
                    outRect.right = 14.dp
                }
            }
        })

        listAdapter = HotGiftListAdapter(gifts).apply {
            clickListener = HotGiftClickListener(this@HotGiftBottomSheetDialogFragment)
        }
        binding.recyclerView.adapter = listAdapter

        // Each tap switches panels: secondImage selects panel 0 and linearLayout selects panel 1.
        binding.secondImage.setOnClickListener {
            changeShowView(0)
        }
        binding.linearLayout.setOnClickListener {
            changeShowView(1)
        }
        binding.progressButton.setOnClickListener(ClickDispatcher(this, 16))
    }

    fun changeShowView(showType: Int?) {
        // Both branches set the same background. Any other value, including null, leaves the views
        // unchanged.
        when(showType) {
            0 -> {
                binding.frameLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_hot_gift_dialog)
                binding.contentLayout.visibility = View.VISIBLE
                binding.containerLayout.visibility = View.GONE

            }
            1 -> {
                binding.frameLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_hot_gift_dialog)
                binding.contentLayout.visibility = View.GONE
                binding.containerLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they are removed when the view is
     * destroyed.
     */
    private fun initObserver() {
        // A sent gift opens the chat with the user and closes the dialog (initObserver lambda 4).
        viewModel.sendGiftLiveData.observe(viewLifecycleOwner) { response ->
            app.ui.click2.LambdaDispatcher2(this, 29).invoke(response)
        }

        // Every emission opens the coin list with refer, and the emitted value is ignored.
        viewModel.rechargeDialog.observe(viewLifecycleOwner) { response ->
            ArouterHelper.showCoinListDialog(refer)
        }

        // The list's load state is shown by the load service around it (initObserver lambda 7).
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            com.tencent.qcloud.tuikit.tuichat.ui.page.CallbackDispatcher(this, 23).invoke(state)
        }

        // The loaded gifts replace the list, and the first one is selected.
        viewModel.hotGiftListLiveData.observe(viewLifecycleOwner) { response ->
            SwitchCallbackDispatcher(this, 13).invoke(response)
        }

        viewModel.currentSelectGiftLiveData.observe(viewLifecycleOwner) { response ->
            val selectGift = gifts.getOrNull(response ?: return@observe) ?: return@observe
            binding.giftPrice.text = selectGift.price.toString()
        }
    }

    private fun initHotQuesView() {
        binding.viewPager.adapter = HotQuestionGalleryAdapter(questionGalleryItems)
        // The indicator is attached only after the pager has its adapter.
        binding.circleIndicator.setViewPager(binding.viewPager)

        binding.firstImage.setOnClickListener {
            // The loss-allowing dismiss does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /** Shows the hottest gifts for the user [uid], reported with [refer]. */
        fun showDialog(fragmentManager: FragmentManager, uid: String?, refer: String?) {
            // Each call creates a new fragment, and its arguments are set before show, so the lazy
            // uid and refer read them.
            HotGiftBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("uid", uid)
                    putString("refer", refer)
                }
            }.show(fragmentManager, "HotGiftBottomSheetDialogFragment")
        }
    }
}
