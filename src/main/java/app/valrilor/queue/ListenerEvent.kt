package app.valrilor.queue

import app.image.EventBus2
import com.talbetix.soulu.common.data.custommsg.ValriLorModel

/**
 * EventBus2 event carrying a ValriLorModel. setupHidePipeline subscribes to this type.
 */
class ListenerEvent(val model: ValriLorModel) : EventBus2.Event2()
