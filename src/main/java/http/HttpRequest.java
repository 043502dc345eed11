/*
 * HTTP message exposing the request line, method, URI, scheme, local name and ports.
 */
package http;

import message.RequestLine;

public interface HttpRequest extends HttpMessage {
    RequestLine getRequestLine();

    String getLocalName();

    int getLocalPort();

    int getRemotePort();

    String getMethod();

    String getUri();

    String getScheme();
}
