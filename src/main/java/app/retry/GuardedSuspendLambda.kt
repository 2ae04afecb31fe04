package app.retry

import results.LoadResult

/**
 * Runs [block] with [result]. Kind 0 ignores any exception thrown by the block;
 * every other kind lets it propagate.
 */
class GuardedSuspendLambda(
    private val block: suspend (LoadResult<*>) -> Unit,
    private val result: LoadResult<*>,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    /**
     * p1 is ignored, so block always receives the result stored at construction.
     */
    override suspend fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only Exception subclasses are caught, so Errors still propagate.
                try {
                    block(result)
                } catch (e: Exception) {
                    // Failures are deliberately ignored for this kind.
                }
            }

            else -> block(result)
        }
    }
}
