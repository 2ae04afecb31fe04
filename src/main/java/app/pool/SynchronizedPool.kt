/*
 * Pool holding at most 12 instances whose acquire and release each run inside synchronized(lock),
 * so calls from different threads never overlap.
 */
package app.pool

import androidx.core.util.Pools.SimplePool as BasePool

internal class SynchronizedPool<T : Any> : BasePool<T>(12) {
    @JvmField
    val lock = Any()

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }
}
