/*
 * Re-exports the theme package's colour type and composition locals here.
 */
package app.theme.colors

typealias ThemeColors = theme.ThemeColors

val LocalAppColors = theme.LocalAppColors

val ThemeColorsLocal = theme.LocalThemeColors
