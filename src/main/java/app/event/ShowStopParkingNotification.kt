/*
 * Map event with plate, stop date string, and charging flag defaulting false.
 */
package app.event

data class ShowStopParkingNotification(
    val licensePlate: String,
    val stopDate: String,
    val isCharging: Boolean = false
) : MapEvent
