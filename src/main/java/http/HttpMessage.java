package http;

import message.HeaderIterator;

/**
 * A generic HTTP message.
 *
 */
public interface HttpMessage {
    /**
     * Obtain the protocol version for this message.
     *
     * @return the protocol version.
     */
    ProtocolVersion getProtocolVersion();

    /**
     * Obtain the headers with the given name.
     *
     * @param name the name of the headers to return.
     * @return the headers whose name property equals <tt>name</tt>
     */
    HeaderElement[] getHeaders(String name);

    /**
     * Gives the first header with this name when only one value matters.
     */
    HeaderElement getFirstHeader(String name);

    /**
     * Iterates the headers with this name without building an array.
     */
    HeaderIterator headerIterator(String name);
}
