package pager

/** rememberPagerState's defaults as the Java screens read them: [spacing] is the initial page offset fraction. */
object PagerDefaults {
    @JvmField
    val spacing: Float = 0f
}
