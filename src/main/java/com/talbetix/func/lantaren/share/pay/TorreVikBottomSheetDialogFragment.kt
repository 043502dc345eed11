/*
 * Shows a bottom sheet 460 dp high whose loading overlay follows the isEnabled flag of a
 * TorreVikViewModel that it shares with the host activity. onCreateView resets that flag to false,
 * so the observer added in onViewCreated starts by hiding the overlay. onViewCreated then asks the
 * view model for the share link and posts a DispatchTask to the UI thread. adjustTouchSlop raises
 * the pager's drag threshold through reflection and leaves it unchanged if the private fields
 * can't be reached.
 */
package com.talbetix.func.lantaren.share.pay

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.image.DensityUtils
import app.logging.LogUtils
import app.util.ThreadUtils
import app.adapter.DispatchTask
import app.viewbinding.lazy.DeferredUiProvider
import com.talbetix.func.lantaren.databinding.FragmentTorreVikDialogBinding
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment

class TorreVikBottomSheetDialogFragment : BaseBottomSheetBottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so other screens of the same activity see the same isEnabled
     * value.
     */
    val viewModel: TorreVikViewModel by activityViewModels()
    /**
     * Inflated once per fragment instance, on first access, so each onCreateView returns the same
     * root view.
     */
    val binding by lazy { FragmentTorreVikDialogBinding.inflate(layoutInflater) }
    /** The share link the pages share (the "shareLink" argument). */
    val lazyFragments by lazy {
        DeferredUiProvider(this@TorreVikBottomSheetDialogFragment, 10).invoke() as String
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.info("TorreVikBottomSheetDialogFragment onCreateView")
        viewModel.isEnabled.value = false
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.info("TorreVikBottomSheetDialogFragment onViewCreated")
        // true shows llLoading and false hides it.
        viewModel.isEnabled.observe(viewLifecycleOwner){
            if (it){
                binding.llLoading.visibility = View.VISIBLE
            }else{
                binding.llLoading.visibility = View.GONE
            }
        }
        viewModel.getShareLink(activity, null)
        // Posting to the UI thread delays the pages' setup (and the slop change) until after
        // layout has begun, when the pager's inner RecyclerView exists.
        ThreadUtils.runOnUiThread(DispatchTask(this, 15))
    }
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        LogUtils.info("TorreVikBottomSheetDialogFragment show")
    }
    /**
     * Fixed height: 460 dp converted to pixels for the current screen density.
     */
    override fun getScreenHeight() = DensityUtils.dpToPx(460)

    // Multiplies the pager's inner RecyclerView touch slop by 6 via reflection
    fun adjustTouchSlop() {
        // A horizontal drag must pass the touch slop before the pager starts scrolling, so with a
        // slop of 8 px the pager waits for 48 px. Any reflection failure is swallowed and the slop
        // keeps its old value.
        try {
            val mRecyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            mRecyclerViewField.isAccessible = true
            val recyclerView: RecyclerView = mRecyclerViewField.get(binding.payPager) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // The stored value is multiplied again on each call, so two calls give 36 times the
            // original.
            touchSlopField.set(recyclerView, touchSlop * 6)
        } catch (ignore: Exception) {
        }
    }
}
