/*
 * EventBus2 event that hands a chat Bundle to its subscribers.
 */
package app.event5

import android.os.Bundle
import app.image.EventBus2

class ChatBundleEvent(val chatBundle: Bundle) : EventBus2.Event2()
