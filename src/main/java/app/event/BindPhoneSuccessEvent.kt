package app.event

import app.image.EventBus2

/**
 * Posted when a login account was bound or unbound; the bound-accounts list (BindAccountViewModel)
 * loads again on it. Unlike [BindPhoneEvent], which that reload itself posts, it carries nothing.
 */
class BindPhoneSuccessEvent : EventBus2.Event2()
