/*
 * Holds a user agent string, formatted once when the class loads.
 */
package app.server2;

public final class ServerInfo {

    public static final String USER_AGENT = String.format("AndServer/%1$s", "2.1.9");

}
