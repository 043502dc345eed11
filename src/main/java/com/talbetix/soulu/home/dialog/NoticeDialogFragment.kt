/*
 * Shows an announcement, passed in through newInstance as a serialized AnnounceBean argument, as a
 * full-window dialog whose content pages scroll in a banner pager. The bean's closable value
 * decides whether the close image is shown and whether back presses and root taps go to one set of
 * dispatchers or another. onViewCreated wires these handlers, sets up the pager's adapter, timing
 * and indicator, then hands it the content list. A page-change callback logs a show event once per
 * content id, using idList to remember which ids were already reported.
 */
package com.talbetix.soulu.home.dialog

import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.viewpager2.widget.ViewPager2
import app.ui.click.InfoPageClickListener
import app.click2.ClickDispatcher
import app.click2.DispatchClickListener
import app.ui.click2.ClickRouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.home.adapter.NoticeSimpleAdapter
import com.talbetix.soulu.home.databinding.NoticeDialogLayoutBinding
import com.talbetix.soulu.common.utils.ResourceHelper
import app.image.DensityUtils
import app.dialog.queue.DialogQueue
import app.dispatch.LambdaDispatcher2
import util.Analytics

class NoticeDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Inflated on first access, which is onCreateView, so every later use of binding refers to the
     * same view tree that was returned as the root.
     */
    val binding by lazy {
        NoticeDialogLayoutBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Content ids already reported by the page callback; the list belongs to this instance, so a
     * newly created fragment starts empty and reports its pages again.
     */
    val idList: java.util.ArrayList<String> =
        ArrayList<String>()
    /**
     * requireArguments throws if the fragment has no arguments, which newInstance always sets; a
     * missing or differently typed value yields null, and every use below reads it through safe
     * calls.
     */
    val announceBean: com.talbetix.soulu.common.data.AnnounceBean? by lazy {
        requireArguments().getSerializable("AnnounceBean") as? com.talbetix.soulu.common.data.AnnounceBean
    }

    override fun getTheme(): Int {

        return R.style.base_dialog_style
    }


    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        return binding.root
    }

    /**
     * DialogQueue is cleared each time this fragment is destroyed, whatever the reason for the
     * destruction.
     */
    override fun onDestroy() {

        super.onDestroy()
        DialogQueue.clear()
    }

    override fun onStart() {

        super.onStart()
        // The dialog window only exists once super.onStart has run, so it is sized here to
        // MATCH_PARENT in both directions and centered.
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                val params =
                    window.getAttributes()
                params.width =
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                params.height =
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                params.gravity =
                    android.view.Gravity.CENTER
                window.setAttributes(params)
            }
        }
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        binding.secondaryLayout.setOnClickListener(
            InfoPageClickListener(1)
        )
        binding.imageView.setOnClickListener(
            (DispatchClickListener(
                this@NoticeDialogFragment,
                6
            ))
        )
        // Only the exact string "2" takes this branch; a null bean, a null basic or any other
        // value shows the close image.
        if ((announceBean?.announceBasic
                ?.closable) == "2"
        ) {
            binding.imageView.setVisibility(android.view.View.GONE)
            // Back presses are handled by a callback bound to viewLifecycleOwner, so it is removed
            // with the view; it is only added when the dialog implements
            // OnBackPressedDispatcherOwner.
            this.setCancelable(false)
            (
                    getDialog() as? androidx.activity.OnBackPressedDispatcherOwner
                    )?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner
            ) { app.util.LambdaDispatcher2(this@NoticeDialogFragment, 5).invoke(this) }
            binding.root.setOnClickListener(
                ClickDispatcher(
                    this,
                    8
                )
            )
        } else {
            binding.imageView.setVisibility(android.view.View.VISIBLE)
            // Root taps go to ClickRouter here, and to ClickDispatcher when the dialog is locked;
            // both receive code 8.
            binding.root.setOnClickListener(
                ClickRouter(
                    this,
                    8
                )
            )
        }

        val bannerViewPager =
            binding.bannerPager

        // A single listener instance is shared by the adapter across all pages.
        val imageClickListener =
            (LambdaDispatcher2(this, 8))
        val adapter =
            NoticeSimpleAdapter()
        adapter.contentHelper = imageClickListener
        bannerViewPager.ק = adapter

        (viewLifecycleOwner)
            .lifecycle.addObserver(bannerViewPager)
        bannerViewPager.ץ.א().ל.ג = 4
        bannerViewPager.ט()

        // slideTime is 3, so 3 * 1000 = 3000 is passed.
        bannerViewPager.ח(
            slideTime.toInt() * 1000 //转化为毫秒
        )
        val normalColor = ResourceHelper.getColor(R.color.color_ff_60)
        val checkedColor = ResourceHelper.getColor(R.color.white)

        val indicatorOptions =
            bannerViewPager.ץ.א().ל
        indicatorOptions.ה = normalColor
        indicatorOptions.ו = checkedColor

        // The same pixel value, converted from 8 dp, is assigned to both ט and י.
        val sliderWidth = DensityUtils.dpToPx(8)
        indicatorOptions.ט = sliderWidth
        indicatorOptions.י = sliderWidth
        bannerViewPager.ג()

        // The indicator is looked up by id only after ג() has run, and its margins are zeroed when
        // it carries margin layout params.
        val indicator: View? = bannerViewPager.findViewById<View>(R.id.bvp_layout_indicator)
        val layoutParams = indicator?.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.setMargins(0, 0, 0, 0)
        indicator?.layoutParams = layoutParams


        bannerViewPager.ה(announceBean?.contentList)
        bannerViewPager.ר = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                super.onPageSelected(position)
                // A page is reported only when its content id is non-null and not yet in idList.
                // For example, swiping 0 → 1 → 0 logs page 0 and page 1 once each; the return to
                // page 0 is skipped.
                if (announceBean?.contentList?.get(position)?.id != null && !idList.contains(
                        announceBean?.contentList?.get(
                            position
                        )?.id
                    ) && position < (announceBean?.contentList?.size ?: 0)
                ) {
                    Analytics.logReport(
                        "activity_popup_show",
                        pop_Id = announceBean?.announceBasic?.id ?: "",
                        pop_type = "platform_notice",
                        pop_content = announceBean?.contentList?.get(
                            position
                        )?.id ?: "",
                    )

                    idList.add(
                        announceBean?.contentList?.get(position)?.id ?: ""
                    )
                }
            }
        }
    }

    /*轮播的时间*/
    val slideTime: Long by lazy {
        // The value is in seconds and is converted to milliseconds where it is passed to the
        // pager.
        3L
    }

    companion object {
        /** The notice dialog for [announceBean], kept in the arguments as "AnnounceBean". */
        @JvmStatic
        fun newInstance(announceBean: com.talbetix.soulu.common.data.AnnounceBean?) = NoticeDialogFragment().apply {
            arguments = android.os.Bundle().apply { putSerializable("AnnounceBean", announceBean) }
        }
    }
}
