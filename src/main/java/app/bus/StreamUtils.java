/*
 * Turns an input stream into one string, keeping each retained line untrimmed and ending it with a
 * newline, and closes the reader afterward even when reading fails.
 */
package app.bus;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class StreamUtils {
    // Reads all lines, skipping blank lines and lines starting with "//".
    public static String readAll(InputStream stream) {
        // No charset is given, so bytes are decoded with the platform default.
        InputStreamReader isr = new InputStreamReader(stream);
        BufferedReader reader = new BufferedReader(isr);
        StringBuffer buf = new StringBuffer();
        try {
            while (true) {
                String line = reader.readLine();
                if (line == null) break;
                String trimmed = line.trim();
                // The test runs on the trimmed text, so an indented "// x" is dropped while "a //
                // b" is kept whole.
                boolean isBlankOrComment = TextUtils.isEmpty(trimmed) || trimmed.startsWith("//");
                if (!isBlankOrComment) {
                    buf.append(line);
                    buf.append('\n');
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buf.toString();
    }
}
