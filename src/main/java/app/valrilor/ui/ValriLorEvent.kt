/*
 * EventBus2 event that carries a turntable model to subscribers, exposed as a plain Java field.
 */
package app.valrilor.ui

import com.talbetix.soulu.common.data.custommsg.ValriLorModel
import app.image.EventBus2

class ValriLorEvent(@JvmField val valriLorModel: ValriLorModel) : EventBus2.Event2()
