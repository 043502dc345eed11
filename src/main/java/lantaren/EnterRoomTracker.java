/*
 * Process-wide singleton holding the last room timestamp, room ID and owner; creating it registers
 * an ObserverDispatcher, tagged 3, with UserInfoService via addObserverForever.
 */
package lantaren;

import com.talbetix.caipiao.circle.ui.fragments.ObserverDispatcher;

import app.session.UserInfoService;

public final class EnterRoomTracker {
    public static volatile EnterRoomTracker instance;
    public long lastTimestamp = 0;
    public Long lastRoomId = null;
    /** The owner of the room being tracked, as reported with enter_room. */
    public String ownerId;

    public EnterRoomTracker() {
        UserInfoService.INSTANCE.addObserverForever(new ObserverDispatcher(this, 3));
    }

    public static EnterRoomTracker getInstance() {
        if (instance == null) {
            synchronized (EnterRoomTracker.class) {
                // Rechecked under the lock so racing threads build only one instance and register
                // only one observer.
                if (instance == null) {
                    instance = new EnterRoomTracker();
                }
            }
        }
        return instance;
    }
}
