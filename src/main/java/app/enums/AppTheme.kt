package app.enums

/** The app's colour themes: [theme.AppTheme]. */
typealias AppTheme = theme.AppTheme
