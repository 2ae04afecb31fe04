package mc

/** The zero-argument UI callback selected by kind (kind 11: a NEWS alert opens the latest unread message) under its obfuscated name. */
typealias a_2 = app.ui.DispatchFunction
