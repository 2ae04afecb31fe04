@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.coroutines

/** kotlinx-coroutines' JobNode: a job's completion handler (internal there). */
internal typealias FailureHandler = kotlinx.coroutines.JobNode

/** Hands [cause] to the handler (JobNode.invoke). */
internal fun FailureHandler.report(cause: Throwable?) = invoke(cause)
