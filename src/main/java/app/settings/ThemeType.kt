package app.settings

/** The build's colour theme, under the name the payment details read it by. */
typealias ThemeType = theme.AppTheme
