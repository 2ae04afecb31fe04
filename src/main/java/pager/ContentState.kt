package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * The pager state rememberPagerState keeps (foundation's DefaultPagerState, which Java cannot
 * reach): the page count is read through [pageCountState], which the screen re-points at its
 * page-count source on every composition; [saver] keeps page, offset and count.
 */
class ContentState(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    updatedPageCount: () -> Int,
) : PagerState(currentPage, currentPageOffsetFraction) {

    @JvmField
    var pageCountState: MutableState<() -> Int> = mutableStateOf(updatedPageCount)

    override val pageCount: Int
        get() = pageCountState.value.invoke()

    /** The page shown now (PagerState.currentPage). */
    fun currentPage(): Int = currentPage

    companion object {
        @JvmField
        val saver: Saver<ContentState, *> = listSaver(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), it.pageCount) },
            restore = { ContentState(it[0] as Int, it[1] as Float) { it[2] as Int } },
        )
    }
}
