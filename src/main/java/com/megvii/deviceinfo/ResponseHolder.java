/*
 * Holds an HTTP-style response: a status line, its version, code and reason, plus headers and
 * optional trailers, and renders them as one line of text.
 */
package com.megvii.deviceinfo;

import java.util.List;

public class ResponseHolder {

    public HeaderTrailers trailers;
    public int statusCode;
    public HttpProtocolVersion version;
    public String reasonPhrase;
    public ResponseStatusLine statusLine;
    public HeaderList headers = new HeaderList();

    public ResponseHolder(ResponseStatusLine line) {
        statusLine = ArgValidator.notNull(line, "Status line");
        // The line must be a SimpleStatusLine, since its parts are copied out through this cast.
        SimpleStatusLine simpleLine = (SimpleStatusLine) line;
        version = simpleLine.getProtocolVersion();
        statusCode = simpleLine.getStatusCode();
        reasonPhrase = simpleLine.getReasonPhrase();
    }

    public NamedHeaderLike[] getHeaders() {
        List<NamedHeaderLike> list = headers.items;
        return (NamedHeaderLike[]) list.toArray(new NamedHeaderLike[list.size()]);
    }

    public ResponseStatusLine getStatusLine() {
        // Rebuilt from version, code and reason when statusLine has been cleared, with
        // ProtocolVersions.DEFAULT_VERSION standing in for a missing version, then cached.
        if (statusLine == null) {
            HttpProtocolVersion protocolVersion = version;
            if (protocolVersion == null) {
                protocolVersion = ProtocolVersions.DEFAULT_VERSION;
            }
            statusLine = new SimpleStatusLine(protocolVersion, statusCode, reasonPhrase != null ? reasonPhrase : null);
        }
        return statusLine;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getStatusLine());
        sb.append(' ');
        sb.append(headers);
        // Trailers are appended only when present.
        if (trailers != null) {
            sb.append(' ');
            sb.append(trailers);
        }
        return sb.toString();
    }
}
