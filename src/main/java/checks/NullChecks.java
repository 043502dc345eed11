/*
 * Static Java entry points to the Kotlin runtime's Intrinsics checks, so Java callers get the same
 * null checks and null-safe equality that compiled Kotlin code uses.
 */
package checks;

/** Compiled Kotlin code's null and equality checks: kotlin.jvm.internal.Intrinsics. */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * True when both are null, or when first.equals(second) holds.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
