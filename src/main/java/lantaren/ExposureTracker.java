/*
 * Sends a room_show report at most once per room ID within each tab name, remembering sent IDs in
 * a map from tab to set for as long as the singleton lives.
 */
package lantaren;

import com.talbetix.soulu.common.report.ReportBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ExposureTracker {
    public static volatile ExposureTracker instance;
    public final HashMap<String, Set<String>> shownItems = new HashMap<>();

    public static ExposureTracker getInstance() {
        if (instance == null) {
            synchronized (ExposureTracker.class) {
                if (instance == null) {
                    instance = new ExposureTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized because the HashMap and its HashSets are not thread-safe. Example: showing room
     * 7 in tab A twice sends one report, while showing it afterwards in tab B sends a second one.
     */
    public final synchronized void reportRoomShow(int index, String roomId, String tabName) {
        Set<String> tabSet = shownItems.get(tabName);
        if (tabSet == null) {
            tabSet = new HashSet<>();
            shownItems.put(tabName, tabSet);
        }
        if (!tabSet.contains(roomId)) {
            new ReportBuilder()
                    .eventName("room_show")
                    .itemId(roomId)
                    .refer(tabName)
                    .extra(String.valueOf(index))
                    .send();
            tabSet.add(roomId);
        }
    }
}
