package core.ui.colors

/** The app's colours under the name the map search list reads them by; see theme.AppColors. */
val LocalAppColors = theme.LocalAppColors
