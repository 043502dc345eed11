package strings;

/** Hidden-strings decoder: decodes nothing, returns the text it is given. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }
}
