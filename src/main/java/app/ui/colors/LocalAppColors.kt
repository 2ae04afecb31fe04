package app.ui.colors

/** The app's colours; see theme.AppColors. */
val LocalAppColors = theme.LocalAppColors
