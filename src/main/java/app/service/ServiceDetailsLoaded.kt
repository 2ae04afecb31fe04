package app.service

/**
 * The map's selected service had its details loaded: app.navigation.StateEffectCoroutine variant 10
 * keeps the safe-area base URL and the response date in the map state and selects the service.
 */
object ServiceDetailsLoaded
