package app.core;

/** The standard library's Result helpers under the name the coroutine bodies call them by (kotlin.ResultKt). */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Rethrows the failure a coroutine was resumed with (ResultKt.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
