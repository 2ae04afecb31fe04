package core.ui.shapes

/** The app's shapes under the name the map search panel reads them by; see theme.AppShapes. */
val LocalAppShapes = theme.LocalAppShapes
