package app.drag

import java.util.concurrent.CancellationException

/** Ends a drag's scope once its block is done, so that work waiting in that scope stops (a cancellation, not an error). */
class DragAbort : CancellationException("The drag was finished")
