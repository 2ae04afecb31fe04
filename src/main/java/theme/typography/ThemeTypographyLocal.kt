package theme.typography

/** The typography of the checkboxes; see theme.ThemeTypography. */
val ThemeTypographyLocal = theme.LocalThemeTypography
