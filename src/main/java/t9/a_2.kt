package t9

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker

/**
 * kotlin-reflect's [LookupTracker], under the name whose `a` the code reads as
 * LookupTracker.DO_NOTHING: a type alias cannot carry that member, so the name is LookupTracker's
 * own sub-interface with DO_NOTHING in its companion.
 */
interface a_2 : LookupTracker {
    companion object {
        @JvmField
        val a: LookupTracker = LookupTracker.DO_NOTHING.INSTANCE
    }
}
