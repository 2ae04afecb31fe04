package ra

/** kotlinx.coroutines.flow.MutableSharedFlow. */
typealias O_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** emit(value). */
suspend fun O_2.a(value: Any?) = emit(value)
