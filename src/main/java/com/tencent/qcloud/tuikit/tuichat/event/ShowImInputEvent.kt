/*
 * EventBus2 event with no payload, so its type alone is the signal.
 */
package com.tencent.qcloud.tuikit.tuichat.event

import app.image.EventBus2

class ShowImInputEvent : EventBus2.Event2()
