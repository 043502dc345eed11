package player;

/** The outcome of playing an SVGA gift: success, its url, and the code and message of a failure. */
public interface SvgaCallback {

    void onResult(boolean success, String url, int code, int extra, String message);
}
