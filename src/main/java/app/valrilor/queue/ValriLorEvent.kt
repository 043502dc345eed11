package app.valrilor.queue

import app.image.EventBus2
import com.talbetix.soulu.common.data.custommsg.ValriLorModel

/**
 * EventBus2 event that pairs a ValriLorModel with a result string.
 */
class ValriLorEvent(val valriLorModel: ValriLorModel, val resStr: String) : EventBus2.Event2()
