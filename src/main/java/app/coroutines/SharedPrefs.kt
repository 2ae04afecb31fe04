package app.coroutines

/** The car's list settings: the nearby services list holds the services within [range] km. */
object SharedPrefs {
    var range: Double = 10.0
}
