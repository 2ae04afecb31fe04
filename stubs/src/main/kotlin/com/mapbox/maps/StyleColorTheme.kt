// Stand-in for Mapbox Maps' style color theme calls (not served by any registry): the color theme set on a
// style is kept with the style's values under "color-theme" (readable through getStyleValue), and going back
// to the style's initial theme removes it. Nothing is drawn with it.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value

private const val COLOR_THEME = "color-theme"

/** Sets the style's color theme; null removes it. */
fun MapboxStyleManager.setStyleColorTheme(colorTheme: ColorTheme?): Expected<String, None> {
    if (colorTheme == null) data.values.remove(COLOR_THEME) else data.values[COLOR_THEME] = Value(colorTheme)
    return Expected.success(None)
}

/** Goes back to the color theme the style itself names (none is kept here). */
fun MapboxStyleManager.setInitialStyleColorTheme() {
    data.values.remove(COLOR_THEME)
}
