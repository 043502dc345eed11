/*
 * Name-value pair whose getElements may fail with an unchecked RuntimeHttpException.
 */
package http;

public interface HeaderElement extends NameValuePair {
    NamedObject[] getElements() throws RuntimeHttpException;
}
