package ra

/** kotlinx.coroutines.flow.MutableStateFlow. */
typealias a0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
