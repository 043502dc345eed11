package app.event5;

import bus.EventHub;

/**
 * Event posted on EventHub when the signed-in user is active again (the app came to the
 * foreground). {@link #isSuccess()} tells whether the user is back in; the plain post counts as
 * such.
 */
public final class LoginEvent extends EventHub.Event {
    private final boolean success;

    public LoginEvent() {
        this(true);
    }

    public LoginEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
