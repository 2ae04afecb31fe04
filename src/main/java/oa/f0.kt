package oa

/** kotlinx.coroutines.Job. */
typealias f0 = kotlinx.coroutines.Job
