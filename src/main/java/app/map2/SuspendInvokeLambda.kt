/*
 * Suspend callback that, whatever its mode or scope, only calls b() on the held E0_2.
 */
package app.map2

import e0.E0_2
import kotlinx.coroutines.CoroutineScope
import e0.*

class SuspendInvokeLambda(private val drawerState: E0_2, val mode: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.b()
    }
}
