package app.im;

/**
 * What an IM login started by RoomLoginManager reports back to: ImLoginCallback runs the manager's
 * follow-up work on success, and on failure asks it for a fresh signature when retry is set (the
 * login used a cached signature).
 */
public final class LoginCallback {
    public final RoomLoginManager roomLoginManager;
    public final boolean retry;

    public LoginCallback(RoomLoginManager roomLoginManager, boolean retry) {
        this.roomLoginManager = roomLoginManager;
        this.retry = retry;
    }
}
