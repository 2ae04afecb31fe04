package theme.colors

/** The theme colours of the checkboxes; see theme.ThemeColors. */
val ThemeColorsLocal = theme.LocalThemeColors
