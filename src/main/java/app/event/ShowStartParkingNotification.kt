/*
 * Map event with plate, start date string, and charging flag defaulting false.
 */
package app.event

data class ShowStartParkingNotification(
    val licensePlate: String,
    val startDate: String,
    val isCharging: Boolean = false
) : MapEvent
