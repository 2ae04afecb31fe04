package app.ui.pager

/** The pager state of a screen with tabs over a pager (the payment history's): the remembered [pager.ContentState]. */
typealias TabPagerState = pager.ContentState
