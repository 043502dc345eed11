/*
 * Read-only pair of a name and its string value.
 */
package http;

public interface NameValuePair {
    String getName();

    String getValue();
}
