package app.nav.util

/** The composed click modifier factory (enabled, onClick, kind 0) under its obfuscated name. */
typealias f_2 = ComposedSwitchLambda
