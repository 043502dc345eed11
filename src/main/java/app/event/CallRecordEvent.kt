package app.event

import app.image.EventBus2

/** Posted when the call records change; the call record list loads again from the start on it. */
class CallRecordEvent : EventBus2.Event2()
