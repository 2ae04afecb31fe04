package oa

/** kotlinx.coroutines.CoroutineStart. */
typealias y_2 = kotlinx.coroutines.CoroutineStart
