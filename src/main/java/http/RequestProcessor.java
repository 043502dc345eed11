/*
 * Processes HttpParams2 with a Delegate scope; may throw HttpException or IOException.
 */
package http;

import java.io.IOException;

import message.HttpParams2;
import protocol.Delegate;

public interface RequestProcessor {
    void process(HttpParams2 request, Delegate scope) throws HttpException, IOException;
}
