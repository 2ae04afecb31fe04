package results

/** The outcome of a request that a screen's callback receives. */
sealed interface LoadResult<out T> {
    /** The request gave [value]. */
    data class Value<out T>(val value: T) : LoadResult<T>

    /** The request gave nothing to show. */
    data object Empty : LoadResult<Nothing>

    /** The request finished; it gives no value. */
    data object Completed : LoadResult<Nothing>

    /** The request failed with [exception]. */
    data class Failure(val exception: Throwable) : LoadResult<Nothing>
}
