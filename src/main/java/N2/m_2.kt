@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package N2

import androidx.recyclerview.widget.GapWorker
import androidx.recyclerview.widget.RecyclerView

/** AndroidX RecyclerView's GapWorker.Task (one prefetch task; package-private there). */
internal typealias m_2 = GapWorker.Task

/** Whether the prefetch must run in this frame. */
internal val GapWorker.Task.a: Boolean get() = immediate

/** The view's scroll velocity. */
internal val GapWorker.Task.b: Int get() = viewVelocity

/** The distance to the item to prefetch. */
internal val GapWorker.Task.c: Int get() = distanceToItem

/** The RecyclerView that prefetches, or null once the task is cleared. */
internal val GapWorker.Task.d: RecyclerView? get() = view
