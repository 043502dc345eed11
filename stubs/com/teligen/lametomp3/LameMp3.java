// Stand-in for the native LAME mp3 encoder binding (com.teligen.lametomp3.LameMp3): the same static
// calls, encoding with jump3r, a pure-Java port of LAME, instead of the native library.
package com.teligen.lametomp3;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

public class LameMp3 {
    private static LameEncoder encoder;
    private static int channels = 1;

    /** Starts an encoder for 16-bit PCM at inSampleRate with outChannel channels, outBitRate kbit/s, quality 0 (best) to 9. */
    public static synchronized void lameInit(int inSampleRate, int outChannel, int outSampleRate, int outBitRate, int quality) {
        if (encoder != null) {
            encoder.close();
        }
        channels = outChannel >= 2 ? 2 : 1;
        AudioFormat source = new AudioFormat(inSampleRate, 16, channels, true, false);
        encoder = new LameEncoder(source, outBitRate,
                channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO,
                Math.max(0, Math.min(quality, 9)), false);
    }

    /** Encodes samples from buffer_l (and buffer_r for stereo) into mp3buf; returns the bytes written. */
    public static synchronized int lameEncode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf) {
        if (encoder == null) {
            return -3;
        }
        boolean stereo = channels == 2;
        byte[] pcm = new byte[samples * 2 * (stereo ? 2 : 1)];
        int p = 0;
        for (int i = 0; i < samples; i++) {
            short left = buffer_l[i];
            pcm[p++] = (byte) left;
            pcm[p++] = (byte) (left >> 8);
            if (stereo) {
                short right = buffer_r != null ? buffer_r[i] : left;
                pcm[p++] = (byte) right;
                pcm[p++] = (byte) (right >> 8);
            }
        }
        int written = 0;
        int chunk = encoder.getPCMBufferSize();
        byte[] out = new byte[encoder.getMP3BufferSize()];
        for (int off = 0; off < pcm.length; off += chunk) {
            int len = Math.min(chunk, pcm.length - off);
            int n = encoder.encodeBuffer(pcm, off, len, out);
            if (written + n > mp3buf.length) {
                return -1;
            }
            System.arraycopy(out, 0, mp3buf, written, n);
            written += n;
        }
        return written;
    }

    /** Writes the encoder's last frames into mp3buf; returns the bytes written. */
    public static synchronized int lameFlush(byte[] mp3buf) {
        if (encoder == null) {
            return 0;
        }
        byte[] out = new byte[Math.max(encoder.getMP3BufferSize(), 7200)];
        int n = encoder.encodeFinish(out);
        n = Math.min(n, mp3buf.length);
        System.arraycopy(out, 0, mp3buf, 0, n);
        return n;
    }

    public static synchronized void lameClose() {
        if (encoder != null) {
            encoder.close();
            encoder = null;
        }
    }
}
