package lt.torvabex.car.exceptions

/** Thrown when a car screen needs the fine location permission and it is not granted. */
class LocationPermissionsException : Exception("Fine location permission not granted")
