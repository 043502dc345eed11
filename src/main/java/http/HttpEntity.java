package http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An entity that can be sent or received with an HTTP message.
 */
public interface HttpEntity {

    /**
     * Reports whether the content is sent in chunks.
     */
    boolean isChunked();

    /**
     * Returns a content encoding header for this entity.
     *
     * @return the content encoding header
     */
    HeaderElement getContentEncoding();

    /**
     * Returns a content type header for this entity.
     *
     * @return the content type header
     */
    HeaderElement getContentType();

    /**
     * The total length of the content.
     *
     * @return the content length
     */
    long getContentLength();

    /**
     * Throws UnsupportedOperationException where the content can't be given as a stream, and
     * IOException when reading fails.
     */
    InputStream getContent() throws IOException, UnsupportedOperationException;

    void writeTo(OutputStream outputStream) throws IOException;

    /**
     * Reports whether the content comes from a stream.
     */
    boolean isStreaming();
}
