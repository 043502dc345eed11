package service

import app.gift.event.CalvoFenEvent
import bus.EventHub

/** Asks the gift player to play a gift that was sent. */
class GiftPlayEvent(val giftEvent: CalvoFenEvent) : EventHub.Event()
