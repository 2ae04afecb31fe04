/*
 * A suspend lambda whose behaviour depends on a variant fixed by its constructor. It can poll the
 * active service at a fixed interval, run a block once after a delay, or hand the delay to another
 * object's call.
 */
package app.coroutines

import K.c0_2
import K.e0_2
import K.*
import L.c_2
import L.c
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import lt.torvabex.data.local.model.ActiveService
import n1.j_2
import n1.*

class PeriodicTask private constructor(
    private val variant: Int,
    private val target: Any?,
    private val delayMs: Long,
    private val action: Any,
) : suspend (CoroutineScope) -> Unit {

    // Waits [delayMs] once, then runs [block] in the launching scope.
    constructor(delayMs: Long, block: suspend (CoroutineScope) -> Unit) : this(2, null, delayMs, block)

    // Runs [block] for the active service every [delayMs] while the view model is alive.
    constructor(viewModel: ServiceViewModel, delayMs: Long, block: suspend (ActiveService) -> Unit) :
        this(0, viewModel, delayMs, block)

    // Variant 1 passes the delay on instead of waiting itself.
    constructor(state: c0_2, delayMs: Long, node: e0_2) : this(1, state, delayMs, node)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // These casts hold only because each constructor pairs its variant with matching target
        // and action types, and the private constructor allows no other pairing.
        when (variant) {
            0 -> {
                val viewModel = target as ServiceViewModel
                val block = action as suspend (ActiveService) -> Unit
                // The loop also ends when the launching coroutine is cancelled, because delay
                // throws on cancellation.
                while (viewModel.viewModelScope.isActive) {
                    // A null active service skips the block, but the loop still waits before
                    // checking again.
                    viewModel.activeService?.let { block(it) }
                    delay(delayMs)
                }
            }
            1 -> {
                val state = target as c0_2
                val node = action as e0_2
                // Passes the delay, wrapped in j_2, together with node.J to state.a. No waiting
                // happens in this coroutine.
                state.a.c(j_2(delayMs), node.J)
            }
            else -> {
                val block = action as suspend (CoroutineScope) -> Unit
                // The block runs once, only after the wait. For example, 500 ms means it starts
                // half a second after launch.
                delay(delayMs)
                block(scope)
            }
        }
    }
}
