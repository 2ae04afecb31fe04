package app.service

/** The actions TrackingService is started with (MainEffectHandler, AuthController). */
enum class TrackingAction(val intentUniparkAction: String) {
    START("ACTION_START_SERVICE"),
    STOP("ACTION_STOP_SERVICE");

    companion object {
        val values: List<TrackingAction> = entries
    }
}
