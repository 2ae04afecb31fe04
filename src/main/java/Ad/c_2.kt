package Ad

/** The activity's UI action by mode (mode 10: open the latest unread message) under its obfuscated name. */
typealias c_2 = app.auth.MainActionFunction
