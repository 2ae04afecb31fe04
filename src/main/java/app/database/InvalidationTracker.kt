package app.database

import java.util.concurrent.locks.ReentrantLock

/** Room's InvalidationTracker. */
typealias InvalidationTracker = androidx.room.InvalidationTracker

/** The lock that guards the tracker's observers (Room's private observerMapLock). */
val InvalidationTracker.lock: ReentrantLock
    get() = androidx.room.InvalidationTracker::class.java.getDeclaredField("observerMapLock")
        .apply { isAccessible = true }.get(this) as ReentrantLock

/** The tracker's registered observers with their wrappers (Room's private observerMap). */
@Suppress("UNCHECKED_CAST")
val InvalidationTracker.observers: Map<Any, Any>
    get() = androidx.room.InvalidationTracker::class.java.getDeclaredField("observerMap")
        .apply { isAccessible = true }.get(this) as Map<Any, Any>
