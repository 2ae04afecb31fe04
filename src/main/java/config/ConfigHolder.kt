package config

/** The app's build settings (colour theme, status bar) under the name the services hold them by. */
typealias ConfigHolder = AppSettings
