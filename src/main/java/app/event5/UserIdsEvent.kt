/*
 * EventBus2 event pairing an optional Long target ID with a list of user IDs.
 */
package app.event5

import app.image.EventBus2

class UserIdsEvent(val targetId: Long?, val userIds: List<String>) :
    EventBus2.Event2()
