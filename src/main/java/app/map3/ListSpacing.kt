package app.map3

/** Spacing of the map sheet's lists. */
object ListSpacing {
    /** The gap, in dp, between the sheet's header and footer items: the theme's spacing (dimens.Dimensions.spacing). */
    const val itemGap: Float = 8f
}
