package j3

import androidx.work.impl.Processor

/** WorkManager's Processor. */
typealias c_2 = Processor

/** Processor's log tag (its private TAG). */
val l: String
    get() = Processor::class.java.getDeclaredField("TAG").also { it.isAccessible = true }.get(null) as String
