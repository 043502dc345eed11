/*
 * Defines the voice-room screen opened through an ARouter path. It serves as the seat-adapter
 * listener, the TRTC voice-room delegate and the text-input dialog listener. Its registration
 * method wires room events to handler objects. Each event class gets its own typed bus from the
 * shared EventBusHolder, and each handler is built with this activity so it can act on it when an
 * event arrives. The resulting subscriptions go to addDisposable from BaseActivity. The same pass
 * also sets up the view model's LiveData, the ObserverRegistry callback and subscribeEvents. The
 * three public fields hold room state that code outside this class can reach directly.
 */
package com.talbetix.func.lantaren.ui.room

import com.talbetix.func.lantaren.ui.helper.Active3Helper
import busevents.RoomGameEvent
import busevents.RoomInviteEvent
import busevents.RoomSettingsEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import bus.RxBus
import app.event5.RoomCloseEvent
import events.RoomGiftBoxEvent
import events.RoomGiftEvent
import events.RoomKickEvent
import events.RoomLockEvent
import events.RoomLotteryEvent
import events.RoomLuckyStarEvent
import events.RoomMicEvent
import events.RoomNoticeEvent
import events.RoomPayEvent
import events.RoomSeatEvent
import events.RoomStateEvent
import events.RoomTimerEvent
import events.RoomVoteEvent
import handlers.LiveDataHandler
import handlers.RoomAudioHandler
import handlers.RoomBanHandler
import handlers.RoomBoxHandler
import handlers.RoomCloseHandler
import handlers.RoomEffectHandler
import handlers.RoomGameErrorHandler
import handlers.RoomGameHandler
import handlers.RoomGiftBoxHandler
import handlers.RoomGiftErrorHandler
import handlers.RoomGiftHandler
import handlers.RoomInviteHandler
import handlers.RoomKickHandler
import handlers.RoomLockHandler
import handlers.RoomLotteryHandler
import handlers.RoomLuckyStarHandler
import app.fentatia.RoomMessageHandler
import handlers.RoomMicErrorHandler
import handlers.RoomMicHandler
import handlers.RoomNoticeHandler
import handlers.RoomNotifyHandler
import handlers.RoomPayHandler
import handlers.RoomRankErrorHandler
import handlers.RoomRankHandler
import handlers.RoomRegistryCallback
import handlers.RoomSeatHandler
import handlers.RoomSettingsHandler
import handlers.RoomStateHandler
import handlers.RoomSyncHandler
import handlers.RoomTaskHandler
import handlers.RoomTimerHandler
import handlers.RoomUserHandler
import handlers.RoomVoteHandler
import registry.ObserverRegistry
import roomevents.RoomAudioEvent
import roomevents.RoomBanEvent
import roomevents.RoomBoxEvent
import roomevents.RoomEffectEvent
import roomevents.RoomMessageEvent
import roomevents.RoomNotifyEvent
import roomevents.RoomRankEvent
import roomevents.RoomSyncEvent
import roomevents.RoomTaskEvent
import roomevents.RoomUserEvent
import rxbus.EventBusHolder
import schedulers.RxOptions

/**
 * The path string must match what callers pass to ARouter when navigating, so renaming it here
 * alone leaves those routes unresolved. Because the class is open, subclasses inherit this
 * registration logic and the three fields.
 */
@Route(path = "/LantaRen/LantaRenActivity")
open class LantaRenActivity : BaseActivity(),
    LantaRenSeatAdapter.Listener,
    TRTCVoiceRoomDelegate,
    InputTextMsgDialog.Listener {

    @JvmField
    var roomId3: String? = null

    /**
     * Holds lucky-star invite data and is null when none has been set. Like roomId3, it is a plain
     * public field with no accessor.
     */
    @JvmField
    var luckyStarInviteInfo: LuckyStarInviteInfo? = null

    @JvmField
    val active3Helper2 = Active3Helper()

    /**
     * Every block follows one pattern: ask EventBusHolder for the bus of one event class, apply
     * bufferSize with a fresh RxOptions, subscribe a handler that holds this activity, and pass
     * the returned subscription to addDisposable. Each call makes new handler instances and new
     * subscriptions, registers another ObserverRegistry callback and adds another LiveData
     * observer. Calling it more than once would therefore deliver each event to several handlers.
     */
    fun registerRoomEvents() {
        val bus: RxBus<RoomStateEvent> = EventBusHolder.instance.forType(RoomStateEvent::class.java)
        addDisposable(bus.bufferSize(RxOptions.create()).subscribe(RoomStateHandler(this)))

        val bus2: RxBus<RoomMicEvent> = EventBusHolder.instance.forType(RoomMicEvent::class.java)
        // The second argument receives errors from this stream. Only the mic, gift, game and rank
        // subscriptions pass one, and those error handlers are referenced as shared objects rather
        // than built per activity.
        addDisposable(bus2.bufferSize(RxOptions.create()).subscribe(RoomMicHandler(this), RoomMicErrorHandler))

        val bus3: RxBus<RoomGiftEvent> = EventBusHolder.instance.forType(RoomGiftEvent::class.java)
        addDisposable(bus3.bufferSize(RxOptions.create()).subscribe(RoomGiftHandler(this), RoomGiftErrorHandler))

        val bus4: RxBus<RoomSeatEvent> = EventBusHolder.instance.forType(RoomSeatEvent::class.java)
        addDisposable(bus4.bufferSize(RxOptions.create()).subscribe(RoomSeatHandler(this)))

        val bus5: RxBus<RoomUserEvent> = EventBusHolder.instance.forType(RoomUserEvent::class.java)
        addDisposable(bus5.bufferSize(RxOptions.create()).subscribe(RoomUserHandler(this)))

        val bus6: RxBus<RoomAudioEvent> = EventBusHolder.instance.forType(RoomAudioEvent::class.java)
        addDisposable(bus6.bufferSize(RxOptions.create()).subscribe(RoomAudioHandler(this)))

        //订阅房间消息
        val bus7: RxBus<RoomMessageEvent> = EventBusHolder.instance.forType(RoomMessageEvent::class.java)
        // RoomMessageHandler comes from a different package than the neighbouring handlers, but it
        // is subscribed and tracked in exactly the same way.
        addDisposable(bus7.bufferSize(RxOptions.create()).subscribe(RoomMessageHandler(this)))

        val bus8: RxBus<RoomNoticeEvent> = EventBusHolder.instance.forType(RoomNoticeEvent::class.java)
        addDisposable(bus8.bufferSize(RxOptions.create()).subscribe(RoomNoticeHandler(this)))

        val bus9: RxBus<RoomGameEvent> = EventBusHolder.instance.forType(RoomGameEvent::class.java)
        addDisposable(bus9.bufferSize(RxOptions.create()).subscribe(RoomGameHandler(this), RoomGameErrorHandler))

        val bus10: RxBus<RoomRankEvent> = EventBusHolder.instance.forType(RoomRankEvent::class.java)
        addDisposable(bus10.bufferSize(RxOptions.create()).subscribe(RoomRankHandler(this), RoomRankErrorHandler))

        val bus11: RxBus<RoomInviteEvent> = EventBusHolder.instance.forType(RoomInviteEvent::class.java)
        addDisposable(bus11.bufferSize(RxOptions.create()).subscribe(RoomInviteHandler(this)))

        val bus12: RxBus<RoomBanEvent> = EventBusHolder.instance.forType(RoomBanEvent::class.java)
        addDisposable(bus12.bufferSize(RxOptions.create()).subscribe(RoomBanHandler(this)))

        val bus13: RxBus<RoomKickEvent> = EventBusHolder.instance.forType(RoomKickEvent::class.java)
        addDisposable(bus13.bufferSize(RxOptions.create()).subscribe(RoomKickHandler(this)))

        val bus14: RxBus<RoomLockEvent> = EventBusHolder.instance.forType(RoomLockEvent::class.java)
        addDisposable(bus14.bufferSize(RxOptions.create()).subscribe(RoomLockHandler(this)))

        val bus15: RxBus<RoomCloseEvent> = EventBusHolder.instance.forType(RoomCloseEvent::class.java)
        addDisposable(bus15.bufferSize(RxOptions.create()).subscribe(RoomCloseHandler(this)))

        val bus16: RxBus<RoomTimerEvent> = EventBusHolder.instance.forType(RoomTimerEvent::class.java)
        addDisposable(bus16.bufferSize(RxOptions.create()).subscribe(RoomTimerHandler(this)))

        val bus17: RxBus<RoomPayEvent> = EventBusHolder.instance.forType(RoomPayEvent::class.java)
        addDisposable(bus17.bufferSize(RxOptions.create()).subscribe(RoomPayHandler(this)))

        val bus18: RxBus<RoomVoteEvent> = EventBusHolder.instance.forType(RoomVoteEvent::class.java)
        addDisposable(bus18.bufferSize(RxOptions.create()).subscribe(RoomVoteHandler(this)))

        // Registers a callback bound to this activity
        ObserverRegistry.register(this, RoomRegistryCallback(this, 0))

        // With the activity as lifecycle owner, LiveData delivers values to LiveDataHandler only
        // while the activity is active and removes the observer when it is destroyed. That is why
        // this registration is not handed to addDisposable.
        getLantaRenViewModel().liveData.observe(
            this, LiveDataHandler(this)
        )
        // Runs after every subscription above and before the settings, lucky-star, gift-box,
        // lottery, box, task, effect, sync and notify subscriptions below. Those later buses are
        // not yet subscribed while subscribeEvents executes.
        subscribeEvents()
        val bus7777: RxBus<RoomSettingsEvent> = EventBusHolder.instance.forType(RoomSettingsEvent::class.java)
        // The settings bus follows the same pattern as the first group, even though it is declared
        // after subscribeEvents.
        addDisposable(bus7777.bufferSize(RxOptions.create()).subscribe(RoomSettingsHandler(this)))

        val bus77777: RxBus<RoomLuckyStarEvent> = EventBusHolder.instance.forType(RoomLuckyStarEvent::class.java)
        addDisposable(bus77777.bufferSize(RxOptions.create()).subscribe(RoomLuckyStarHandler(this)))

        val busgiftbox: RxBus<RoomGiftBoxEvent> = EventBusHolder.instance.forType(RoomGiftBoxEvent::class.java)
        addDisposable(busgiftbox.bufferSize(RxOptions.create()).subscribe(RoomGiftBoxHandler(this)))

        val busLottery: RxBus<RoomLotteryEvent> = EventBusHolder.instance.forType(RoomLotteryEvent::class.java)
        addDisposable(busLottery.bufferSize(RxOptions.create()).subscribe(RoomLotteryHandler(this)))

        val busBox: RxBus<RoomBoxEvent> = EventBusHolder.instance.forType(RoomBoxEvent::class.java)
        addDisposable(busBox.bufferSize(RxOptions.create()).subscribe(RoomBoxHandler(this)))

        val busTask: RxBus<RoomTaskEvent> = EventBusHolder.instance.forType(RoomTaskEvent::class.java)
        addDisposable(busTask.bufferSize(RxOptions.create()).subscribe(RoomTaskHandler(this)))

        val effectTask: RxBus<RoomEffectEvent> = EventBusHolder.instance.forType(RoomEffectEvent::class.java)
        // The variable name differs from its neighbours, but this is a bus subscription for
        // RoomEffectEvent like the others.
        addDisposable(effectTask.bufferSize(RxOptions.create()).subscribe(RoomEffectHandler(this)))

        val busSync: RxBus<RoomSyncEvent> = EventBusHolder.instance.forType(RoomSyncEvent::class.java)
        addDisposable(busSync.bufferSize(RxOptions.create()).subscribe(RoomSyncHandler(this)))

        val busNotify: RxBus<RoomNotifyEvent> = EventBusHolder.instance.forType(RoomNotifyEvent::class.java)
        // This is the last subscription. A new event type needs its own block with the same bus,
        // bufferSize and addDisposable steps, or its subscription stays outside what addDisposable
        // receives.
        addDisposable(busNotify.bufferSize(RxOptions.create()).subscribe(RoomNotifyHandler(this)))
    }

}
