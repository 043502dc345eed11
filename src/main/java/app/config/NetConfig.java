package app.config;

/**
 * Settings of the plain API requests (app.net.ApiRequest): the timeout in milliseconds, -1 for
 * none. Each request resets them and sets its own timeout.
 */
public final class NetConfig {
    public int timeout = -1;

    /** Back to the defaults. */
    public void reset() {
        timeout = -1;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
