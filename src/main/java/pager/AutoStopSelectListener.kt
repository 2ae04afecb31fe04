package pager

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A tab's tap (ActionRunner kind 0): scrolls [state] to [page] with the pager's animation. [kind]
 * 1 is the only kind its callers make.
 */
class AutoStopSelectListener(
    private val state: ContentState,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToPage(page)
    }
}
