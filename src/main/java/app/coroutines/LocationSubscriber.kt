package app.coroutines

import android.location.Location

/** A receiver of the location session's fixes; the session's callback sends each fix to [sink]. */
abstract class LocationSubscriber {
    @JvmField
    val sink: LocationSubscriber = this

    abstract fun send(location: Location?)
}
