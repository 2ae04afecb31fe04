package oa

/** kotlinx.coroutines.CoroutineScope. */
typealias x_2 = kotlinx.coroutines.CoroutineScope
