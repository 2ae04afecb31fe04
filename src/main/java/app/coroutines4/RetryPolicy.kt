package app.coroutines4

import androidx.datastore.core.InterProcessCoordinator
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * DataStore's DataStoreImpl (internal to datastore-core) as SuspendBlock case 7 reads it: the
 * reflective view of g2.x_2 over the store.
 */
typealias RetryPolicy = g2.x_2

/** readDataOrHandleCorruption(hasWriteFileLock): the stored data, or what the corruption handler leaves. */
suspend fun RetryPolicy.readResult(hasWriteFileLock: Boolean): Any? {
    val method = store.javaClass.methods.first { it.name == "access\$readDataOrHandleCorruption" }
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        try {
            method.invoke(null, store, hasWriteFileLock, continuation)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}

/** The store's inter-process coordinator. */
fun RetryPolicy.counter(): InterProcessCoordinator = h()

/** The data version the coordinator holds. */
suspend fun InterProcessCoordinator.currentCount(): Int = getVersion()

/** A failed read [readException] at data version [version] (datastore-core's internal ReadException). */
fun RetryFailure(readException: Throwable, version: Int): Any =
    Class.forName("androidx.datastore.core.ReadException")
        .getConstructor(Throwable::class.java, Int::class.javaPrimitiveType)
        .newInstance(readException, version)
