package cancellation

/** The cancellation that a flow collector sends to the child it replaces (ChildCancelledException). */
typealias CollectorCancellationException = kotlinx.coroutines.CancellationException
