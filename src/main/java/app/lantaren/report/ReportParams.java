/*
 * Keeps one process-wide map of string report parameters; putParam adds a key or replaces its
 * existing value.
 */
package app.lantaren.report;

import java.util.HashMap;

public final class ReportParams {
    public static final HashMap<String, String> params = new HashMap<>();

    public static void putParam(String key, String value) {
        params.put(key, value);
    }
}
