/*
 * Another EventBus2 event with the same payload as UserFlag: a user id and an enabled flag.
 */
package app.event6

import app.image.EventBus2

class UserToggle(val userId: String, val enabled: Boolean) : EventBus2.Event2()
