package lt.torvabex.car.exceptions

/** Thrown when a car screen needs the user's active vehicle and the settings name none. */
class UserVehicleNotFoundException : Exception("No active vehicle")
