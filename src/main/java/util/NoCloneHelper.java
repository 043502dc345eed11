package util;

/** Argument checks: a null argument fails with IllegalArgumentException naming it. */
public final class NoCloneHelper {

    private NoCloneHelper() {
    }

    public static <T> T notNull(T argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return argument;
    }

    public static <T> T checkNotNull(T argument, String name) {
        return notNull(argument, name);
    }

    /** Refuses a clone. */
    public static void throwUnsupported() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
}
