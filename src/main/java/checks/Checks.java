/*
 * Each method forwards straight to one Kotlin intrinsic, and each of the first two pairs of names
 * reaches the same check, so callers may use either name.
 */
package checks;

/** Compiled Kotlin code's null, equality and lateinit checks: kotlin.jvm.internal.Intrinsics. */
public final class Checks {

    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        // Throws NullPointerException naming paramName when value is null, and otherwise returns
        // with no effect.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void parameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        // Unlike the parameter check, this one reports the expression text, for values that come
        // back from Java calls.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void expressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-aware equals: two nulls are equal, and a null against a non-null value is not.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws UninitializedPropertyAccessException, so it never returns normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
