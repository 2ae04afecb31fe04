package app.base

/** The screen sizes under the name the map4 tax and ticket group rows use (dimens.LocalDimensions). */
object ThemeColorsLocal {
    @JvmField val LocalDimens = dimens.LocalDimensions
}
