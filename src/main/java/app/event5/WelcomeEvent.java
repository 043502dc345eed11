package app.event5;

import bus.EventHub;
import app.session.UserInfoService;

import org.jetbrains.annotations.Nullable;

public final class WelcomeEvent extends EventHub.Event {

    @Nullable
    public final String title;

    /**
     * Mask 3 has bit 1 set, so this always gives an empty title.
     */
    public WelcomeEvent() {
        this(null, 3);
    }

    /**
     * With bit 1 clear, the given title is kept and may be null.
     */
    public WelcomeEvent(String title, int mask) {
        // the current user info is fetched but not kept
        UserInfoService.getUserInfo();
        // bit 1 of mask selects the default empty title
        title = (mask & 1) != 0 ? "" : title;
        this.title = title;
    }
}
