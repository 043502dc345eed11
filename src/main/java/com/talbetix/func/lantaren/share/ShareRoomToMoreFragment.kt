package com.talbetix.func.lantaren.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToMoreBinding
import com.talbetix.func.lantaren.databinding.HeaderV2Binding
import com.talbetix.soulu.common.base.BaseFragment
import helper.Helper
import app.logging.LogUtils
import app.lantaren.share.ShareRoomItem
import app.util.ThreadUtils
import app.cylalix.LambdaDispatcher
import androidx.media3.exoplayer.source.ads.u5d1_2
import guild.dialog.ViewBindingSupplier
import guild.income.FragmentArgumentProvider

class ShareRoomToMoreFragment : BaseFragment() {

    /** Told true by the page once it has set itself up; the sheet that holds the page sets it. */
    var helper: Helper? = null
    /**
     * Binds the header to the root view, so it can be used only after onCreateView has returned a
     * view.
     */
    private val headerDelegate = lazy { HeaderV2Binding.bind(requireView()) }

    val viewModelDelegate = activityViewModels<ShareRoomViewModel>()
    val roomInfoDelegate = lazy { arguments?.getParcelable<RoomInfo>("roomInfo") }
    val shareTypeDelegate = lazy { arguments?.getInt("shareType") }
    /**
     * The share targets come in through the "list" argument and are read only on first use.
     */
    val listDelegate = lazy { arguments?.getParcelableArrayList<ShareRoomItem>("list") }
    /** The share entries: the installed apps, then copy link, family, moment, copy id and more. */
    val adapterDelegate = lazy(LambdaDispatcher(this, 16))
    /** The "shareMsg" argument. */
    val roomInfoIdDelegate = lazy(FragmentArgumentProvider(this, 2))
    /** The room's view model when the page is shown over a room screen, else null. */
    val liveDataVm = lazy(ViewBindingSupplier(this, 5))
    private val bindingDelegate = lazy { FragmentShareV2ToMoreBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.info("ShareRoomToMoreFragment onCreateView")
        return getBinding().root
    }
    fun getBinding() = bindingDelegate.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.info("ShareRoomToMoreFragment onViewCreated")
        // Posting the set-up lets the view finish being laid out before the set-up reads from
        // this fragment.
        ThreadUtils.post(u5d1_2(this, 12))
    }

}
