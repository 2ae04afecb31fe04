package ra

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** kotlinx.coroutines.flow.ReadonlySharedFlow, as far as code outside the library may name it. */
typealias J_2 = SharedFlow<Any?>

/** The read-only view of the flow (asSharedFlow). */
fun J_2(flow: MutableSharedFlow<Any?>): SharedFlow<Any?> = flow.asSharedFlow()
