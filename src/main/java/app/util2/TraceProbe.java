package app.util2;

/** The prize screens' progress service, one instance for the app. */
public final class TraceProbe {
    public static final TraceProbe INSTANCE = new TraceProbe();
}
