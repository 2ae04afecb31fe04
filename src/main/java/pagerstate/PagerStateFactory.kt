package pagerstate

import pager.ContentState
import pager.PagerDefaults

/**
 * rememberPagerState's init block (compiled lambda; [kind] is its number among the lambdas merged
 * with it): a new [ContentState] at rememberPagerState's default first page, 0, that counts pages
 * through [pageCount].
 */
class PagerStateFactory(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val pageCount: () -> Int,
) : () -> ContentState {
    override fun invoke(): ContentState = ContentState(0, PagerDefaults.spacing, pageCount)
}
