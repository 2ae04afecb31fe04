package T0

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * A view's pooling container listener (the one compose-ui installs disposes the view's composition)
 * under the name R8 gave compose-ui's listener; `a.c()` is what its release runs.
 */
typealias T0_2 = PoolingContainerListener

/** The listener itself, whose [c] runs its release. */
val PoolingContainerListener.a: PoolingContainerListener get() = this

/** Runs the listener's release. */
fun PoolingContainerListener.c() = onRelease()
