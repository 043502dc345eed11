/*
 * Offers a quiet close, and a read that must fill a whole buffer from a file stream, failing with
 * EOFException when the stream ends first.
 */
package app.util5;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;

import output.StreamSink;

public final class IoUtils {
   public static final int MARKER;

   static {
      MARKER = 0;
      char separatorChar = File.separatorChar;
      StreamSink sink = new StreamSink();
      try (PrintWriter pw = new PrintWriter(sink)) {
         pw.println();
         sink.toString();
      }
   }

   @Deprecated
   public static void closeQuietly(Closeable closeable) {
      // A null argument does nothing, and only IOException from close is swallowed; runtime
      // exceptions still propagate.
      if(closeable != null)
         try {
            closeable.close();
         } catch(IOException ignored) {
            return;
         }
   }

   public static void readFully(FileInputStream input, byte[] buf) throws IOException {
      int length = buf.length;
      if(length < 0) {
         throw new IllegalArgumentException("Length must not be negative: " + length);
      }
      int remaining;
      int count;
      for(remaining = length; remaining > 0; remaining -= count) {
         // Each read continues at offset length - remaining; with a 10-byte buffer, a first read
         // of 6 bytes makes the next ask for 4 at offset 6.
         count = input.read(buf, length - remaining, remaining);
         if(-1 == count)
            break;
      }
      int result = length - remaining;
      // If the stream ends after 6 of 10 bytes, result is 6 and the mismatch throws; an empty
      // buffer skips the loop and returns normally.
      if(result != length) {
         throw new EOFException("Length to read: " + length + " actual: " + result);
      }
   }
}
