package aa

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/** kotlin-reflect's LockBasedStorageManager statics. */
object l {
    /** LockBasedStorageManager.NO_LOCKS. */
    @JvmField
    val e: StorageManager = LockBasedStorageManager.NO_LOCKS
}
