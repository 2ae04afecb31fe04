package A6

import java.lang.ref.WeakReference

/**
 * Navigation-compose's internal weak reference wrapper (its field `e` is the platform reference) under its obfuscated
 * name; the wrapper is internal to the library, so this is the platform [WeakReference] it wraps.
 */
typealias c_2 = WeakReference<*>

/** The wrapped platform reference. */
val WeakReference<*>.e: WeakReference<*> get() = this
