/*
 * Copies an input stream into an optional output stream through an 8 KB buffer and returns the
 * number of bytes read. The flag decides whether the output is closed or only flushed at the end.
 * The input is always closed, quietly if the copy fails.
 */
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.util5.IoUtils;

public final class StreamUtils {
    public static long copy(InputStream inputStream, OutputStream outputStream, boolean z5) throws IOException {
        byte[] bArr = new byte[8192];
        try {
            long j6 = 0;
            while (true) {
                // A null output still drains and counts the input. For example, reads of 8192,
                // 8192 and 3616 bytes followed by -1 return 20000.
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                if (read > 0) {
                    j6 += read;
                    if (outputStream != null) {
                        outputStream.write(bArr, 0, read);
                    }
                }
            }
            if (outputStream != null) {
                if (z5) {
                    outputStream.close();
                } else {
                    outputStream.flush();
                }
                outputStream = null;
            }
            inputStream.close();
            if (z5) {
                IoUtils.closeQuietly(outputStream);
            }
            return j6;
        } catch (Throwable th) {
            IoUtils.closeQuietly(inputStream);
            if (z5) {
                IoUtils.closeQuietly(outputStream);
            }
            throw th;
        }
    }
}
