/*
 * Wraps an in-memory byte array as an entity. The array is stored as given, not copied, and its
 * length is fixed at construction. The entity reports itself as not streaming. Each getContent
 * call builds a fresh stream over the same bytes, so the content can be read any number of times.
 */
package entity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import util.NoCloneHelper;

public final class ByteArrayEntity extends AbstractEntity implements Cloneable {

    public final byte[] bytes;

    public final int length;

    public ByteArrayEntity(byte[] bytes) {
        super();
        NoCloneHelper.checkNotNull(bytes, "Source byte array");
        this.bytes = bytes;
        this.length = bytes.length;
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public long getContentLength() {
        return this.length;
    }

    @Override
    public InputStream getContent() {
        return new ByteArrayInputStream(this.bytes, 0, this.length);
    }

    @Override
    public void writeTo(OutputStream outStream) throws IOException {
        outStream.write(this.bytes, 0, this.length);
        outStream.flush();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
