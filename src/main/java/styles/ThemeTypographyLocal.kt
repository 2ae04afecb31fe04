// The local the map's bottom sheet reads its sheetShape from under this name: theme.LocalAppShapes.
package styles

val ThemeTypographyLocal = theme.LocalAppShapes
