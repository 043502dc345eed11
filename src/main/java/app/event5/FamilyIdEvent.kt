/*
 * EventBus2 event that carries a single non-null family ID string.
 */
package app.event5

import app.image.EventBus2

class FamilyIdEvent(val familyId: String) : EventBus2.Event2()
