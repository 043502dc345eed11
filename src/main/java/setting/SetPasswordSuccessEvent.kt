package setting

/** Posted on the app's event bus once a password has been set for the bound phone. */
class SetPasswordSuccessEvent
