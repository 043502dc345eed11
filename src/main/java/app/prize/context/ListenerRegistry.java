/*
 * A singleton, created eagerly, that keeps PeriodInfo lists in one mutable map shared by all
 * callers. getInstance only returns that shared instance inside a trace pair.
 */
package app.prize.context;

import java.util.ArrayList;
import java.util.HashMap;

import http.PeriodInfo;
import app.trace.TraceLog;

public final class ListenerRegistry {

    /**
     * Built when the class loads, so getInstance never returns null.
     */
    public static final ListenerRegistry instance = new ListenerRegistry();

    /** The period infos of each game, by game code. */
    public final HashMap<String, ArrayList<PeriodInfo>> listeners = new HashMap<>();

    public static ListenerRegistry getInstance() {
        TraceLog.beginTrace("getInstance", "com/talbetix/soulu/calculate/prize/context/AppContext");
        TraceLog.endTrace("getInstance", "com/talbetix/soulu/calculate/prize/context/AppContext");
        return instance;
    }
}
