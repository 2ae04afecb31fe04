package ra

/** kotlinx.coroutines.flow.MutableSharedFlow. */
typealias O_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
