/*
 * Holds settings and counters for an automatic popup. Four remote flags and limits are read once,
 * when the class loads. A start time and the counts for today and the last day are loaded from a
 * local key-value store. The two count fields stay mutable so the nested writer can change them.
 * Each write sets the field and then persists the same value under the key it was loaded from,
 * which keeps the in-memory copy and the store in step.
 */
package app.lantaren.gift;

import app.trace.TraceLog;

import app.util.SpProvider;

import app.config.RemoteConfig;

import app.image.SpKvStore;

public final class AutoPopConfig {
    /**
     * These static final remote values are fixed for the life of the process, so a later remote
     * change is not seen until the class is loaded again.
     */
    public static final boolean miniCardEnabled;
    public static final long popDelayTime;
    public static final long popDayTimes;
    public static final long popStartTime;
    public static long popTimesToday;
    public static long popTimesLastDay;
    public static final long newbieDay;

    static {
        miniCardEnabled = RemoteConfig.getInstance().getBoolean("auto_pop_mini_card");
        popDelayTime = RemoteConfig.getInstance().getLong("auto_pop_delay_time");
        popDayTimes = RemoteConfig.getInstance().getLong("auto_pop_day_times");
        newbieDay = RemoteConfig.getInstance().getLong("auto_pop_newbie_day");

        // Each store lookup is followed by a matching endTrace call before the store is used, and
        // the same pair repeats for every key.
        SpKvStore sp = SpProvider.getSp("getTempInfoSp",
                "com/talbetix/soulu/common/utils/SpUtils", "temp_info", "getInstance(...)");
        TraceLog.endTrace("getTempInfoSp", "com/talbetix/soulu/common/utils/SpUtils");
        // A missing key yields 0, so a first run starts with no start time and zero counts.
        popStartTime = sp.getPrefs().getLong("POP_START", 0L);

        SpKvStore sp2 = SpProvider.getSp("getTempInfoSp",
                "com/talbetix/soulu/common/utils/SpUtils", "temp_info", "getInstance(...)");
        TraceLog.endTrace("getTempInfoSp", "com/talbetix/soulu/common/utils/SpUtils");
        popTimesToday = sp2.getPrefs().getLong("POP_TIMES_TODAY", 0L);

        SpKvStore sp3 = SpProvider.getSp("getTempInfoSp",
                "com/talbetix/soulu/common/utils/SpUtils", "temp_info", "getInstance(...)");
        TraceLog.endTrace("getTempInfoSp", "com/talbetix/soulu/common/utils/SpUtils");
        popTimesLastDay = sp3.getPrefs().getLong("POP_TIMES_LAST_DAY", 0L);
    }

    public static final class PopTimesWriter {
        public static void setPopTimesLastDay(long value) {
            // The field is set before the store write, so readers in this process see the new
            // count as soon as this runs.
            popTimesLastDay = value;
            SpKvStore sp = SpProvider.getSp("getTempInfoSp",
                    "com/talbetix/soulu/common/utils/SpUtils", "temp_info", "getInstance(...)");
            TraceLog.endTrace("getTempInfoSp", "com/talbetix/soulu/common/utils/SpUtils");
            sp.putLong3(value, "POP_TIMES_LAST_DAY", false);
        }

        public static void setPopTimesToday(long value) {
            popTimesToday = value;
            SpKvStore sp = SpProvider.getSp("getTempInfoSp",
                    "com/talbetix/soulu/common/utils/SpUtils", "temp_info", "getInstance(...)");
            TraceLog.endTrace("getTempInfoSp", "com/talbetix/soulu/common/utils/SpUtils");
            sp.putLong3(value, "POP_TIMES_TODAY", false);
        }
    }
}
