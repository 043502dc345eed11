package tabs;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands tab events to its listeners, in the order they were added. */
public class TabCallbackHost {

    private final CopyOnWriteArrayList<TabCallbackListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(TabCallbackListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TabCallbackListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(TabEvent event) {
        for (TabCallbackListener listener : listeners) {
            listener.onTabCallback(event);
        }
    }

    /** Receives tab events; onTabCallback hands them to onTabEvent unless overridden. */
    public interface TabCallbackListener {

        default void onTabCallback(TabEvent event) {
            onTabEvent(event);
        }

        default void onTabEvent(TabEvent event) {
        }
    }
}
