/*
 * Checks Base642 against java.util.Base64. It covers round trips for short and longer inputs,
 * skipping of characters outside the alphabet when decoding, and returning too-short input as the
 * same array.
 */
package app.circle.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The manifest's application (App) is still out of the build; a plain Application hosts this test.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Base642Test {

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    @Test
    public void encodesAndDecodesLikeStandardBase64ForEveryPadding() {
        // Lengths 1, 2, 3 and 4 give two, one, zero and two padding characters. The last string's
        // UTF-8 bytes go above 0x7f.
        for (String text : new String[] {"M", "Ma", "Man", "Many", "hello world!", "\u00ff\u0080 bytes"}) {
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            byte[] encoded = Base642.encode(data);
            assertEquals(Base64.getEncoder().encodeToString(data), new String(encoded, StandardCharsets.US_ASCII));
            assertArrayEquals(data, Base642.decode(encoded));
        }
    }

    @Test
    public void decodeDropsCharactersOutsideTheAlphabet() {
        // The newlines sit between and after the quads; decoding must skip them.
        assertArrayEquals(ascii("Many"), Base642.decode(ascii("TWFu\neQ==\r\n")));
    }

    @Test
    public void decodeReturnsTheInputWhenItIsTooShort() {
        byte[] input = ascii("T");
        assertSame(input, Base642.decode(input));
    }
}
