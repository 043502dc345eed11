/*
 * Converts between bytes and a 64-character text form. encode turns each three input bytes into
 * four characters from alphabet and pads a short last group with '='. decode drops each byte that
 * is neither '=' nor a known character, rebuilds bytes from the 6-bit values in decodeTable, and
 * on any exception returns the input unchanged. Both tables are filled when the class loads.
 */
package app.circle.util;

public final class Base642 {
    public static final byte[] alphabet = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80,
            81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98,
            99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110,
            111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122,
            48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
    /**
     * Indexed by a character code from 0 to 127; holds that code's 6-bit value, or -1 for a code
     * that decode skips.
     */
    public static final byte[] decodeTable = new byte[128];

    static {
        // Every code starts at -1 and only the ranges below get values, so decode drops spaces,
        // line breaks and any other byte.
        for (int i = 0; i < 128; i += 1) {
            decodeTable[i] = -1;
        }
        for (int i = 65; i <= 90; i += 1) {
            decodeTable[i] = (byte) (i - 65);
        }
        for (int i = 97; i <= 122; i += 1) {
            decodeTable[i] = (byte) (i - 71);
        }
        for (int i = 48; i <= 57; i += 1) {
            decodeTable[i] = (byte) (i + 4);
        }
        decodeTable[43] = 62;
        decodeTable[47] = 63;
    }

    public static byte[] decode(byte[] encoded) {
        try {
            byte[] data = new byte[encoded.length];
            int dataLength = 0;
            int index = 0;
            while (index < encoded.length) {
                byte encodedBase64 = encoded[index];
                // Negative bytes are rejected before indexing because the table covers only codes
                // 0 to 127; '=' is kept so the padding checks below can see it.
                if (encodedBase64 == 61 || ((encodedBase64 >= 0 && encodedBase64 < 128) && decodeTable[encodedBase64] != -1)) {
                    data[dataLength] = encodedBase64;
                    dataLength += 1;
                }
                index += 1;
            }
            byte[] input = new byte[dataLength];
            System.arraycopy(data, 0, input, 0, dataLength);
            int outputLength;
            // Output size follows from the padding: 8 kept characters ending in two '=' give
            // (8/4-1)*3+1 = 4 bytes, ending in one '=' give 5, and with no padding 8/4*3 = 6.
            // Fewer than two kept characters make the index negative, and the catch then returns
            // the input.
            if (input[dataLength - 2] == '=') {
                outputLength = (dataLength / 4 - 1) * 3 + 1;
            } else if (input[dataLength - 1] == '=') {
                outputLength = (dataLength / 4 - 1) * 3 + 2;
            } else {
                outputLength = dataLength / 4 * 3;
            }
            byte[] output = new byte[outputLength];
            int outputIndex = 0;
            // Every group but the last is decoded here; each packs four 6-bit values into three
            // bytes, and the byte casts drop any bits shifted above the low eight.
            for (index = 0; index < dataLength - 4; index += 4, outputIndex += 3) {
                byte b1 = decodeTable[input[index]];
                byte b2 = decodeTable[input[index + 1]];
                byte b3 = decodeTable[input[index + 2]];
                byte b4 = decodeTable[input[index + 3]];
                output[outputIndex] = (byte) ((b1 << 2) | (b2 >> 4));
                output[outputIndex + 1] = (byte) ((b2 << 4) | (b3 >> 2));
                output[outputIndex + 2] = (byte) ((b3 << 6) | b4);
            }
            // The last four characters are decoded into the end of the output, honouring '=' padding
            int lastIndex = dataLength - 4;
            if (input[dataLength - 2] == '=') {
                byte b1 = decodeTable[input[lastIndex]];
                byte b2 = decodeTable[input[dataLength - 3]];
                output[output.length - 1] = (byte) ((b1 << 2) | (b2 >> 4));
            } else if (input[dataLength - 1] == '=') {
                byte b1 = decodeTable[input[lastIndex]];
                byte b2 = decodeTable[input[dataLength - 3]];
                byte b3 = decodeTable[input[dataLength - 2]];
                output[output.length - 2] = (byte) ((b1 << 2) | (b2 >> 4));
                output[output.length - 1] = (byte) ((b2 << 4) | (b3 >> 2));
            } else {
                byte b1 = decodeTable[input[lastIndex]];
                byte b2 = decodeTable[input[dataLength - 3]];
                byte b3 = decodeTable[input[dataLength - 2]];
                byte b4 = decodeTable[input[dataLength - 1]];
                output[output.length - 3] = (byte) ((b1 << 2) | (b2 >> 4));
                output[output.length - 2] = (byte) ((b2 << 4) | (b3 >> 2));
                output[output.length - 1] = (byte) ((b3 << 6) | b4);
            }
            return output;
        } catch (Exception e) {
            return encoded;
        }
    }

    public static byte[] encode(byte[] data) {
        byte[] output;
        // Output holds four characters per started group of three bytes: 5 input bytes give
        // remainder 2 and 4*(5/3+1) = 8 characters, and empty input gives an empty array.
        byte inputRemainder = (byte) (data.length % 3);
        if (inputRemainder == 0) {
            output = new byte[4 * data.length / 3];
        } else {
            output = new byte[4 * (data.length / 3 + 1)];
        }
        int index = 0;
        int outputIndex = 0;
        // Only whole groups pass through this loop; the one or two leftover bytes are written into
        // the last four output slots below.
        while (index < data.length - inputRemainder) {
            // Masking with 255 treats each byte as unsigned so the shifts pull in no sign bits.
            int byte1 = data[index] & 255;
            int byte2 = data[index + 1] & 255;
            int byte3 = data[index + 2] & 255;
            output[outputIndex] = alphabet[(byte1 >>> 2) & 63];
            output[outputIndex + 1] = alphabet[((byte1 << 4) | (byte2 >>> 4)) & 63];
            output[outputIndex + 2] = alphabet[((byte2 << 2) | (byte3 >>> 6)) & 63];
            output[outputIndex + 3] = alphabet[byte3 & 63];
            index += 3;
            outputIndex += 4;
        }
        // One leftover byte fills two characters plus two '='; two leftover bytes fill three
        // characters plus one '='.
        if (inputRemainder == 1) {
            int byte1 = data[data.length - 1] & 255;
            output[output.length - 4] = alphabet[(byte1 >>> 2) & 63];
            output[output.length - 3] = alphabet[(byte1 << 4) & 63];
            output[output.length - 2] = '=';
            output[output.length - 1] = '=';
        } else if (inputRemainder == 2) {
            int byte1 = data[data.length - 2] & 255;
            int byte2 = data[data.length - 1] & 255;
            output[output.length - 4] = alphabet[(byte1 >>> 2) & 63];
            output[output.length - 3] = alphabet[((byte1 << 4) | (byte2 >>> 4)) & 63];
            output[output.length - 2] = alphabet[((byte2 << 2)) & 63];
            output[output.length - 1] = '=';
        }
        return output;
    }
}
