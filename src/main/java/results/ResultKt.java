package results;

/** Compiled coroutine code's result check: kotlin.ResultKt.throwOnFailure. */
public final class ResultKt {

    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
