/*
 * Wraps a CalvoFenEvent so it can be posted through EventBus2.
 */
package app.gift.event

import app.image.EventBus2

class GiftEventHolder(val giftEvent: CalvoFenEvent) : EventBus2.Event2()
