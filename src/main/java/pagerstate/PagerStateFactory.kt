package pagerstate

import pager.ContentState
import pager.PagerDefaults

/** rememberPagerState's init block: a new [ContentState] at [initialPage] that counts pages through [pageCount]. */
class PagerStateFactory(
    private val initialPage: Int,
    private val pageCount: () -> Int,
) : () -> ContentState {
    override fun invoke(): ContentState = ContentState(initialPage, PagerDefaults.spacing, pageCount)
}
