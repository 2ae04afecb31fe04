/*
 * Re-exports the theme's LocalAppTypography composition local under this package.
 */
package app.theme.typography

val LocalAppTypography = theme.LocalAppTypography
