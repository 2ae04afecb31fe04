package location

/** A listener of the platform's location updates (android.location.LocationListener). */
interface LocationUpdateListener : android.location.LocationListener
