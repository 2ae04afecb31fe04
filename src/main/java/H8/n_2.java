package H8;

/** Statics of kotlin (ResultKt), which Kotlin code outside the standard library cannot call. */
public final class n_2 {
    private n_2() {
    }

    /** throwOnFailure: throws the exception of a failed raw result; a value passes. */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure: the raw result of a failure, as invokeSuspend receives it. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
