package net.jalvovia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Body to be sent: the content type and length describe what writeTo emits into the caller's
 * stream.
 */
public interface WritableBody {

    /** Returns the content type for the body */
    @Nullable
    public oc.MediaType2 getContentType();

    /** Returns the content length for the body. */
    public long getContentLength();

    /**
     * Write the body to the given stream.
     */
    public void writeTo(@NonNull OutputStream out) throws IOException;
}
