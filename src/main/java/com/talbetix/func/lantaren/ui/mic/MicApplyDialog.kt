/*
 * Shows a 460dp bottom sheet holding a one-page ViewPager2 whose page is a MicManagerListFragment
 * of type 1 for the current room. The room comes from the activity-scoped LantaRenViewModel when
 * that page is created. While the view exists, a LongEvent subscription on EventBus2 dismisses the
 * sheet for values 1 and 9. onViewCreated adds that subscription to a CompositeDisposable and
 * onDestroyView disposes and clears it, so the subscription lasts only as long as the view.
 */
package com.talbetix.func.lantaren.ui.mic

import io.reactivex.BackpressureStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.event4.LongEvent
import app.image.EventBus2
import util.dp
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.lantaren.databinding.DialogMicApplyBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@Route(path = "/LantaRen/MicApplyDialog")
class MicApplyDialog : BottomSheetDialogFragment() {

    private val binding: DialogMicApplyBinding by lazy { DialogMicApplyBinding.inflate(layoutInflater) }
    private val viewModel: LantaRenViewModel by activityViewModels()
    /**
     * Created lazily in onViewCreated and set back to null in onDestroyView, so a recreated view
     * gets a fresh container.
     */
    private var disposable: CompositeDisposable? = null

    override fun getTheme(): Int {
        return R.style.mic_manager_dialog_style
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.takeIf { !it.isDisposed }?.dispose()
        disposable = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog as BottomSheetDialog
        val dialogHeight = 460.dp

        // Root height and peekHeight both equal 460dp with isFitToContents on, so the sheet opens
        // at its full height rather than at a partial peek.
        binding.root.updateLayoutParams {
            height = dialogHeight
        }
        dialog.behavior.apply {
            isFitToContents = true
            peekHeight = dialogHeight
        }

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Read when the page is built, so a LiveData that still has no value passes a null
                // roomInfo.
                val roomInfo = viewModel.roomInfoLiveData.value
                return MicManagerListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("type", 1)
                        putParcelable("roomInfo", roomInfo)
                    }
                }
            }

            override fun getItemCount() = 1


        }

        // BUFFER queues every event until the main thread handles it; values other than 1 and 9
        // are ignored.
        val subscription = EventBus2.Holder.instance.observe(LongEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it.value) {
                    1L -> {
                        dismissAllowingStateLoss()
                    }
                    9L ->{
                        dismissAllowingStateLoss()
                    }
                }
            }
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable!!.add(subscription)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any exception thrown while showing is printed and swallowed, so callers never
            // receive it.
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
