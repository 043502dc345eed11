/*
 * EventBus2 event carrying a single non-null user ID string.
 */
package app.event5

import app.image.EventBus2

class UserIdEvent(val userId: String) : EventBus2.Event2()
