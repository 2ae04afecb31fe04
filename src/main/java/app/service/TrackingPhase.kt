package app.service

/**
 * What TrackingService follows: nothing, the user leaving the zone of an active on-street parking
 * (it asks whether to stop), or a zone to park in (it suggests starting a service there). The order
 * picks the notification texts (TrackingService.postNotification).
 */
enum class TrackingPhase {
    NONE,
    LEAVING_PARKING_ZONE,
    SEARCHING_PARKING_ZONE,
}
