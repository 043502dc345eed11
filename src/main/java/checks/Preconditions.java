package checks;

/** Argument checks and null-safe equality. */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /** Fails with IllegalArgumentException when the value is not positive. */
    public static int check(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
