/*
 * Shows the room's online audience count in a small clickable view and opens the audience dialog
 * when it is tapped. A tap on the root posts a ShowAudienceDialogEvent on RxBus. This fragment's
 * own subscription answers any such event on the main thread, so a post from elsewhere opens the
 * dialog as well.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import bus.RxBus
import events.ShowAudienceDialogEvent
import app.lazyinit.SwitchClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.talbetix.func.lantaren.databinding.FragmentAudienceListLudoBinding
import com.talbetix.func.lantaren.ui.room.adapter.AudienceListAdapter
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.base.BaseFragment

class LudoAudienceListFragment : BaseFragment(), AudienceListAdapter.AudienceItemClickListener {

    /**
     * Takes the view model scoped to the parent fragment, so it shares the parent's instance; this
     * needs the fragment to have a parent.
     */
    val viewModelLazy = lazy {
        requireParentFragment().viewModels<LantaRenViewModel>().value
    }

    val bindingLazy = lazy {
        FragmentAudienceListLudoBinding.inflate(layoutInflater, null, false)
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
        bindingLazy.value.root.setOnClickListener {
            RxBus.getDefault().post(ShowAudienceDialogEvent())
        }
        // The posted event opens the room's audience dialog (SwitchClickListener kind 14).
        addDisposable(
            RxBus.getDefault().toObservable(ShowAudienceDialogEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { SwitchClickListener(this, 14).onClick(view) }
        )

        viewModelLazy.value.onlineNumLiveData.observe(viewLifecycleOwner) {
            val count = it ?: 0L
            // A null count reads as 0 and counts above 99 are capped, e.g. 150 shows "99+" while
            // 99 shows "99".
            bindingLazy.value.countText.text = if (count > 99) "99+" else count.toString()
        }
    }

    override fun onItemClick() {
        // Follows the same path as a direct tap, which posts the event that opens the dialog.
        bindingLazy.value.root.performClick()
    }

}
