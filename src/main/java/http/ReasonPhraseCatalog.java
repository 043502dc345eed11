/*
 * Maps an HTTP status code to its reason phrase text.
 */
package http;

public interface ReasonPhraseCatalog {

    String getReasonPhrase(int statusCode);
}
