package viewmodel

/** kotlinx.coroutines.CoroutineScope, as lifecycle-viewmodel's closeable scope. */
typealias ViewModelScope = kotlinx.coroutines.CoroutineScope
