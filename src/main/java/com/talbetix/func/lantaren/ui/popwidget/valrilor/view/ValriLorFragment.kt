/*
 * Shows a spinning pan popup whose content is driven by models from an event bus and whose buttons
 * call the pan API. Each ValriLorEvent goes through handleModel, which refreshes item names, the
 * head avatar and the go button, schedules a toast of the winning item and remembers the model in
 * lastModel. Spin events, room role changes and the buttons all reuse that lastModel. Taps on the
 * pointer or the time text call startSpin, and a tap on the lit go button calls advance. The saved
 * "lucky_pan_auto_pop" flag, which defaults to true and is toggled by the title, decides whether a
 * messageType 1 model opens the popup.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.lantaren.ValriLorApi
import app.lantaren.rocket.FragmentActionHandler
import com.talbetix.func.lantaren.databinding.ValrilorFragmentBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCtlViewModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorState
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorViewModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorJudgeData
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiLogFragment
import com.talbetix.soulu.common.data.custommsg.ValriLorModel
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.utils.SpUtils
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import app.valrilor.queue.ListenerEvent
import app.valrilor.queue.ValriLorEventTypeB
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.ToastHelper
import app.valrilor.ui.ValriLorEvent
import app.session.UserInfoService
import app.image.EventBus2
import util.loadCircleImage

class ValriLorFragment : MultiLogFragment() {

    override fun logPageEvent() = false

    /**
     * Inflated on first access and kept for the fragment's life; onCreateView returns its root,
     * and the runnables below reach the views through this field.
     */
    val binding: ValrilorFragmentBinding by lazy {
        ValrilorFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped, so it is shared with the hosting activity; its timestamp is sent with both
     * advance and startSpin.
     */
    val ctlViewModel: ValriLorCtlViewModel by activityViewModels()
    val roomViewModel by activityViewModels<LantaRenViewModel>()
    val viewModel by viewModels<ValriLorViewModel>()

    /** The last judge answer (free spins left); null until one is added. */
    var judgeData: ValriLorJudgeData? = null
    /** The room of the pan; null when none was given. */
    var roomId: String? = null
    /** Told a code when the pan cannot go on (3: no room). */
    var listener: ((Int) -> Unit)? = null

    /**
     * The last model handled. The observer and handleModel compare against it by identity (===),
     * and role changes and spin events rebind the view from it.
     */
    var lastModel: ValriLorModel? = null

    /**
     * Hides the item title tip; it is posted 3000 ms after an item tap.
     */
    val hideTipRunnable = Runnable {
        binding.countText.visibility = View.GONE
    }

    /**
     * Item titles in turntableItem order, so an index from a panView tap maps straight to a title.
     * The list is replaced only while the pan is visible and the model carries items.
     */
    val itemNames = ArrayList<String>()

    val hideStartRunnable = Runnable {
        binding.timeText.visibility = View.GONE
    }

    /** Hides the spin result (title and winner) again. */
    val dismissTask = Runnable {
        binding.rewardLayout.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeRoomEvents()
        observeSpinEvents()


        // A tap on the background only hides the root view; unlike the close image, it does not
        // call closePop.
        binding.rootLayout.setOnClickListener {
            binding.rootLayout.visibility = View.GONE
        }
        binding.avatarImage.setOnClickListener {
        }

        // 监听 isLoading
        ctlViewModel.loadingState.observe(viewLifecycleOwner) {
            binding.pointerImage.isEnabled = !it
        }
        // The light ring glitters only while spinningState is true.
        ctlViewModel.spinningState.observe(viewLifecycleOwner) {
            if (it) {
                binding.lightView.startGlitter()
            } else {
                binding.lightView.stopGlitter()
            }
        }

        // The flag defaults to true when it was never saved, so the title starts as the light
        // pan_on button.
        if (SpUtils.getTempInfoSp().getBoolean("lucky_pan_auto_pop", true)) {
            binding.titleText.background = resources.getDrawable(R.drawable.bg_bt_light)
            binding.titleText.text = ResourceHelper.getStr(R.string.pan_on)
        } else {
            binding.titleText.background = resources.getDrawable(R.drawable.bg_bt_dark)
            binding.titleText.text = ResourceHelper.getStr(R.string.pan_off)
        }
        binding.titleText.setOnClickListener {
            // Reads the current flag, then flips both the look and the stored value. For example,
            // an unsaved flag reads true, so the title turns dark with pan_off and false is
            // stored.
            lifecycleScope.launch {
                if (SpUtils.getTempInfoSp().getBoolean("lucky_pan_auto_pop", true)) {
                    binding.titleText.background = resources.getDrawable(R.drawable.bg_bt_dark)
                    binding.titleText.text = ResourceHelper.getStr(R.string.pan_off)
                    SpUtils.getTempInfoSp().putBoolean("lucky_pan_auto_pop", false)
                } else {
                    binding.titleText.background = resources.getDrawable(R.drawable.bg_bt_light)
                    binding.titleText.text = ResourceHelper.getStr(R.string.pan_on)
                    SpUtils.getTempInfoSp().putBoolean("lucky_pan_auto_pop", true)
                }
            }
        }

        // The settings button depends on the room role, so a role change rebinds the go button for
        // the last model.
        roomViewModel.roomRoleLiveData.observe(viewLifecycleOwner) {
            lastModel?.let { model -> updateGoButton(model) }
        }

        // An index outside itemNames shows empty text. Removing the pending hide first restarts
        // the 3 s timer, so after quick taps the tip stays up for 3 s after the last one.
        binding.panView.setOnItemClickListener(object : ValriLorView.OnItemClickListener {
            override fun onItemClick(position: Int) {
                binding.countText.visibility = View.VISIBLE
                binding.countText.text = itemNames.getOrNull(position) ?: ""
                handler.removeCallbacks(hideTipRunnable)
                handler.postDelayed(hideTipRunnable, 3000)
            }
        })


        binding.pointerImage.setOnClickListener {
            // 点击指针时发送请求
            lifecycleScope.launch { requestStartSpin() }
        }
        binding.closeImage.setOnClickListener {
            // 关闭
            ctlViewModel.closePop()
        }
        ctlViewModel.closeState.observe(viewLifecycleOwner) { FragmentActionHandler(this, 4).invoke(it) }
    }

    fun observeRoomEvents() {
        // Events are handled on the main thread, and the disposable is handed to addDisposable.
        // Under RxJava, an error ends this subscription after its stack trace is printed.
        val disposable = EventBus2.Holder.instance.observe(ValriLorEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sessionEvent ->
                val model = sessionEvent.valriLorModel
                // Only the same instance is skipped; an equal but distinct model is handled again.
                if (model === lastModel) {
                    return@subscribe
                }
                handleModel(model)
            }, { error ->
                error.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun observeSpinEvents() {
        val disposable = EventBus2.Holder.instance.observe(ValriLorEventTypeB::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The spin event carries no data: the head avatar of the model shown is refreshed.
                lastModel?.let { model -> updateHeadAvatar(model) }
            }, { error ->
                error.printStackTrace()
            })
        addDisposable(disposable)
    }


    /**
     * lastModel is assigned only at the end, so every check in here compares against the previous
     * model.
     */
    fun handleModel(model: ValriLorModel) {
        // While the pan is showing, a model that carries items first refreshes names, avatar and
        // button, then goes on to the result toast and lastModel below like any other model.
        if (binding.rootLayout.visibility == View.VISIBLE) {
            val turntableItem = model.turntableItem
            if (turntableItem.isNullOrEmpty().not()) {
                itemNames.clear()
                itemNames.addAll(model.turntableItem.map { it.itemTitle })
                // Posting to panView runs the avatar and button updates on a later pass of the
                // main loop. Because updateGoButton runs after updateHeadAvatar, the time text
                // that updateHeadAvatar hides can be shown again by the settings button.
                binding.panView.post {
                    updateHeadAvatar(model)
                    updateGoButton(model)
                }
            }
        }
        // go 状态 / success 状态
        if ((model.type == "go" &&
                model.messageType == 1 &&
                model !== lastModel) ||
            (model.type == "go" &&
                model.messageType == 0 &&
                model.userId == UserInfoService.userInfo?.userId &&
                model !== lastModel && (model.systemTimeStamp < model.endTimeStamp))
        ) {
            // Example: type "go", messageType 0, userId equal to the current user, systemTimeStamp
            // 100 and endTimeStamp 200 passes. Each item whose itemId equals resultId then toasts
            // its title after 4000 ms, so a duplicated id gives two toasts and no match gives
            // none. A messageType 1 model needs no user or time check.
            model.turntableItem.forEachIndexed { index, turntableItemDTO ->
                if (turntableItemDTO.itemId == model.resultId) {
                    handler.postDelayed({
                        ToastHelper.showText(turntableItemDTO.itemTitle)
                    }, 4000)
                }
            }
        }

        lastModel = model
    }

    /**
     * managerAuth 0 or clickType 1 gives the lit go button. Otherwise the settings button is bound
     * and the plain go image gets a click listener that does nothing. Example: managerAuth 1,
     * clickType 0 and role "host" show the time text next to the plain go image.
     */
    fun updateGoButton(model: ValriLorModel) {
        if (model.managerAuth == 0) {
            bindGoLightButton(model)
            return
        }

        if (model.clickType == 1) {
            bindGoLightButton(model)
            return
        }

        bindSettingsButton(model)

        binding.avatarImage.setImageResource(R.drawable.ic_lucky_pan_go)
        binding.avatarImage.setOnClickListener {
        }
    }

    /**
     * A messageType 1 model opens the popup only while auto pop is on; other types leave
     * visibility alone. In every case the time text is hidden and the head avatar loads, with the
     * default avatar as both placeholder and error image.
     */
    fun updateHeadAvatar(model: ValriLorModel) {
        when (model.messageType) {
            1 -> {
                if (SpUtils.getTempInfoSp().getBoolean("lucky_pan_auto_pop", true)) {
                    binding.rootLayout.visibility = View.VISIBLE
                }
            }
        }

        binding.timeText.visibility = View.GONE
        binding.avatarImage.loadCircleImage(
            model.headAvatar,
            R.drawable.ic_lucky_pan_default_avatar,
            R.drawable.ic_lucky_pan_default_avatar
        )
    }

    /**
     * clickType is set to 1 right after requestGo launches, before its response arrives, so a
     * later updateGoButton for this model keeps the lit button.
     */
    fun bindGoLightButton(model: ValriLorModel) {
        binding.timeText.visibility = View.GONE
        binding.avatarImage.setImageResource(R.drawable.ic_lucky_pan_go_light)
        binding.avatarImage.setOnClickListener {
            requestGo()
            model.clickType = 1
        }
    }

    fun bindSettingsButton(model: ValriLorModel) {
        // The role is read from the LiveData value at call time, and a null role counts as neither
        // host nor admin. Any clickType other than 0 also hides the time text.
        if ((roomViewModel.roomRoleLiveData.value != "host" && roomViewModel.roomRoleLiveData.value != "admin")
            || (model.clickType != 0)
        ) {
            binding.timeText.visibility = View.GONE
            return
        }
        binding.timeText.visibility = View.VISIBLE
        binding.timeText.setOnClickListener {
            lifecycleScope.launch {
                requestStartSpin()
            }
        }
    }

    /**
     * A thrown exception becomes a null response and falls through to the pam_using_tips toast. A
     * successful body of type "go" is reposted as a ListenerEvent, and other types are dropped
     * silently.
     */
    fun requestGo() {
        lifecycleScope.launch {
            val response = try {
                TtRetrofitUtils.createService(ValriLorApi::class.java).advance(ctlViewModel.timestamp.toString())
            } catch (e: Exception) {
                null
            }

            if (response?.isSuccess == true) {
                if (response.body.type == "go") {
                    EventBus2.Holder.instance.post(
                        ListenerEvent(response.body)
                    )
                }
            } else {
                val message = response?.message
                if (!message.isNullOrEmpty()) {
                    ToastHelper.showText(message)
                } else {
                    ToastHelper.showText(ResourceHelper.getStr(R.string.pam_using_tips))
                }
            }
        }
    }

    /**
     * Suspends in the caller's coroutine, which here is always lifecycleScope. Success only hides
     * the time text; failure toasts the server message, or network_error_code when there is none.
     */
    suspend fun requestStartSpin() {
        val response = try {
            TtRetrofitUtils.createService(ValriLorApi::class.java).startSpin(ctlViewModel.timestamp.toString())
        } catch (e: Exception) {
            null
        }

        if (response?.isSuccess == true) {
            binding.timeText.visibility = View.GONE
        } else {
            val message = response?.message
            if (!message.isNullOrEmpty()) {
                ToastHelper.showText(message)
            } else {
                ToastHelper.showText(ResourceHelper.getStr(R.string.network_error_code))
            }
        }
    }

    fun showNormalView() {
        // Resets the fragment-scoped view model state before the popup is shown.
        viewModel.state = ValriLorState.Normal
        binding.rootLayout.visibility = View.VISIBLE
    }

    /** Keeps [data] for the next tap and shows [message] when one came with it. */
    fun addJudgeData(data: ValriLorJudgeData, message: String?) {
        judgeData = data
        if (!message.isNullOrEmpty()) {
            ToastHelper.showText(message)
        }
    }

    /** Asks the server whether a spin in [roomId] is charged and keeps the answer. */
    suspend fun judgeConsume() {
        val response = try {
            TtRetrofitUtils.createService(ValriLorApi::class.java).judgeConsume(roomId)
        } catch (e: Exception) {
            null
        }

        if (response?.isSuccess == true) {
            addJudgeData(response.body, null)
        } else {
            val message = response?.message
            if (!message.isNullOrEmpty()) {
                ToastHelper.showText(message)
            } else {
                ToastHelper.showText(ResourceHelper.getStr(R.string.network_error_code))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The glitter is paused here and resumed in onResume, so it follows the fragment
        // lifecycle.
        binding.lightView.pauseGlitter()
    }

    override fun onResume() {
        super.onResume()
        binding.lightView.resumeGlitter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The light view's image list is emptied when the fragment is destroyed.
        binding.lightView.imgList.clear()
    }


}
