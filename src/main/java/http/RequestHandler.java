/*
 * Callback that handles an HTTP request, given a Delegate scope.
 */
package http;

import java.io.IOException;

import protocol.Delegate;

public interface RequestHandler {

    void handle(HttpRequest request, Delegate scope) throws HttpException, IOException;
}
