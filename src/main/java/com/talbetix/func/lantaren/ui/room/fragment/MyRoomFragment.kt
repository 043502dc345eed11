/*
 * Shows one room card in one of two layouts, chosen by the "fromUser" argument. The profile layout
 * fills from this fragment's own view model, which LoadRoomInfoUserAction loads in a coroutine,
 * and reloads on RoomInfoEvent. The other layout fills from the view model held in the singleton
 * store. It first posts buffered room info from GsonInfoBuffer and then calls refresh, and calls
 * refresh again on ImOnlineEvent and RoomInfoState. Both onCreateView and onViewCreated branch on
 * the same isMineRoom value, so the binding that is filled is always the one that was returned as
 * the view.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.lantaren.listeners.FragmentClickListener
import app.lantaren.listeners.LoadRoomInfoUserAction
import app.lantaren.rocket.MenuClickListener
import app.ui.click.DispatchingLambda
import app.event4.RoomInfoEvent
import app.image.EventBus2
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.framework.viewModel.SingletonViewModelStore
import com.talbetix.func.lantaren.databinding.FragmentMyRoomBinding
import com.talbetix.func.lantaren.databinding.ItemRoomUserMineBinding
import com.talbetix.func.lantaren.viewmodel.MyRoomInfoTypeToken
import com.talbetix.func.lantaren.viewmodel.MyRoomViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.utils.GsonInfoBuffer
import event.ImOnlineEvent
import app.event4.RoomInfoState
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import app.image.ImageLoader as Loader

@Route(path = "/LantaRen/MyRoomFragment")
class MyRoomFragment : BaseFragment() {
    /**
     * Because it is lazy, this layout is inflated only when the non-profile path first touches it.
     */
    private val binding by lazy { FragmentMyRoomBinding.inflate(layoutInflater) }

    // Shared across screens through the singleton store
    val singletonViewModel by ViewModelLazy(
        MyRoomViewModel::class,
        { SingletonViewModelStore.getInstance() },
        { defaultViewModelProviderFactory }
    )
    /**
     * This is a separate instance from singletonViewModel and is scoped to this fragment, so the
     * profile layout never sees the shared room data.
     */
    val viewModel by viewModels<MyRoomViewModel>()

    // UserRoomInfoFragment opens this screen with "fromUser" and the profile's "userId".
    private val isMineRoom by lazy { arguments?.getBoolean("fromUser", false) ?: false }
    /** The profile's user id, read by LoadRoomInfoUserAction. */
    val gifViewLazy: Lazy<Any?> = lazy { arguments?.getString("userId") }
    private val gifView by lazy { ImageView(requireContext()) }
    val mineBinding by lazy { ItemRoomUserMineBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments do not change after creation, so the lazy flag gives onViewCreated the
        // same answer as this call.
        return if (isMineRoom) {
            mineBinding.root
        } else {
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isMineRoom) {
            // A null emission, or a null roomInfo inside it, leaves the previously shown texts in
            // place.
            viewModel.roomInfo.observe(viewLifecycleOwner) {
                if (it != null) {
                    it.roomInfo?.let {
                        mineBinding.statusText.text = it.roomName
                        mineBinding.crownId.text = "ID: ${it.roomId}"
                    }
                }
            }
            // A click enters the shown room (MenuClickListener's MyRoomFragment kind).
            mineBinding.root.setOnClickListener(MenuClickListener(this, 5))
            // This is tied to the fragment's lifecycle rather than the view's, so the load is
            // cancelled when the fragment is destroyed.
            lifecycleScope.launch {
                LoadRoomInfoUserAction(this@MyRoomFragment)()
            }
            // A room edited elsewhere reloads when it is the one shown here.
            addDisposable(
                EventBus2.Holder.instance.observe(RoomInfoEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { DispatchingLambda(this, 26).invoke(it) }
            )
            // Returning here keeps the code below from touching binding, which would otherwise
            // inflate the unused layout.
            return
        }
        Loader.loadGif(R.drawable.gif_online, binding.iconImage)

        // outlineSpotShadowColor exists only from API 28, so older devices keep the default
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.frameLayoutSecond.outlineSpotShadowColor =
                resources.getColor(R.color.color_00_50)
        }
        singletonViewModel.roomInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                it.roomInfo?.let {
                    // This skips updates that arrive while the fragment is detached, because
                    // loading the cover needs a live context.
                    if (isAdded) {
                        // A null online count shows as "0". The same value also feeds
                        // messageNumber.
                        binding.gifOnline.text = (it.onlinePeopleNum ?: 0).toString()
                        Loader.loadUrlWithRoundCorner(
                            binding.avatarImage,
                            it.roomCover,
                            10,
                            R.drawable.ic_default_crown
                        )
                        binding.textViewThird.text = it.roomName
                        binding.crownId.text = "ID: ${it.roomId}"
                        binding.textViewFirst.text = it.memberNum.toString()
                        binding.messageNumber.text = (it.onlinePeopleNum ?: 0).toString()
                    }

                }
            }
        }
        // The card pops from 0.8 to 1.0 scale on both axes over 200 ms. The join runs at once and
        // does not wait for the animation.
        binding.cardViewFirst.setOnClickListener { v: View ->
            val scaleX = ObjectAnimator.ofFloat(v, "scaleX", 0.8f, 1.0f)
            val scaleY = ObjectAnimator.ofFloat(v, "scaleY", 0.8f, 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.duration = 200
            animatorSet.playTogether(scaleX, scaleY)
            animatorSet.start()
            val roomId: String = singletonViewModel.roomInfo.value?.roomInfo?.roomId ?: ""
            // The room is entered by its system id; without loaded info joinRoom does nothing.
            LantaRenActivity.joinRoom(requireContext(), singletonViewModel.roomInfo.value?.roomInfo)
        }
        // Opens room creation/editing (FragmentClickListener's MyRoomFragment kind), debounced there.
        binding.frameLayoutSecond.setOnClickListener(FragmentClickListener(this, 1))

        // Show the cached room info once before refreshing from the server
        val model = singletonViewModel
        // The flag is read before it is cleared, so only the first view creation passes true to
        // the buffer read, and later ones pass false.
        val useCache = model.needsRefresh
        // The token carries the generic type, so Gson can rebuild a RoomInfoHolder.
        val type = MyRoomInfoTypeToken().type
        val holder: MyRoomViewModel.RoomInfoHolder? =
            GsonInfoBuffer.getGsonBufferInfo("my_room_data_info", type, useCache)
        model.needsRefresh = false
        holder?.run {
            // postValue delivers on the main thread, so the observer above shows the buffered data
            // before refresh returns.
            model.roomInfo.postValue(this)
        }
        singletonViewModel.refresh()

        // Both scheduling calls use io, so refresh is invoked off the main thread.
        addDisposable(
            EventBus2.Holder.instance.observe(ImOnlineEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    singletonViewModel.refresh()
                }
        )
        addDisposable(
            EventBus2.Holder.instance.observe(RoomInfoState::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    // The time is stamped before the refresh starts, in the companion's shared
                    // field.
                    lastRefreshTime = System.currentTimeMillis()
                    singletonViewModel.refresh()
                }
        )

    }

    companion object {

        /**
         * The companion field is exposed to Java as a plain static field, so every instance and
         * every caller shares one value.
         */
        @JvmField
        var lastRefreshTime: Long = 0L
    }
}
