package threads;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.internal.ThreadContextKt, which Kotlin code outside the library cannot call. */
public final class ThreadContexts {
    private ThreadContexts() {
    }

    /** The thread context elements of the context, counted once for later updates. */
    public static Object threadContextElements(CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }
}
