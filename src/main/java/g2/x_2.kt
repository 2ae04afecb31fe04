package g2

import androidx.datastore.core.InterProcessCoordinator
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * AndroidX DataStore's DataStoreImpl (a class internal to datastore-core): [store] is the instance;
 * the members are the ones its read and update blocks call, reached by reflection.
 */
class x_2(val store: Any) {

    /** readDataFromFileOrDefault(): the stored data, or the serializer's default. */
    suspend fun j(): Any? = call(store, "access\$readDataFromFileOrDefault")

    /** The store's inter-process coordinator (its data version). */
    fun h(): InterProcessCoordinator =
        store.javaClass.getMethod("access\$getCoordinator", store.javaClass).invoke(null, store) as InterProcessCoordinator

    /** writeData(newData, updateCache): writes [newData]; the result is the new version. */
    suspend fun k(newData: Any?, updateCache: Boolean): Any? =
        call(store, "writeData\$datastore_core_release", newData, updateCache)

    /** The data as read: [b] the value, [c] the hash code it had when read. */
    class Read(val b: Any?, val c: Int)

    companion object {
        /** readDataAndUpdateCache(requireLock). */
        suspend fun g(dataStore: x_2, requireLock: Boolean): Read {
            val data = call(dataStore.store, "access\$readDataAndUpdateCache", requireLock)!!
            return Read(data.javaClass.getMethod("getValue").invoke(data), data.javaClass.getMethod("getHashCode").invoke(data) as Int)
        }

        private suspend fun call(store: Any, name: String, vararg args: Any?): Any? {
            val method = store.javaClass.methods.first { it.name == name }
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val receiverFirst = java.lang.reflect.Modifier.isStatic(method.modifiers)
                try {
                    if (receiverFirst) method.invoke(null, store, *args, continuation)
                    else method.invoke(store, *args, continuation)
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
        }
    }
}

/** InterProcessCoordinator.getVersion(). */
suspend fun InterProcessCoordinator.a(): Int = getVersion()
