package net;

import java.util.HashMap;

/** The parameter set of one lottery HTTP request: names to values, sent with the request. */
public final class AudioRouteManager {
    public final HashMap<String, String> params = new HashMap<>();
}
