package annotations

/** The API's name for [La.NoVersionCheck]: log calls are sent from outdated apps too. */
typealias Logging = La.NoVersionCheck
