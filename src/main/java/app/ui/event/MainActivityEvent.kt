package app.ui.event

/** What the main activity's effects (app/ui/service/MainActivityEffects) report about its own state. */
sealed interface MainActivityEvent : UiEvent {
    /**
     * Whether the map's data (services, user coordinates, ticket credentials and active services) is
     * all there: the state's allDataLoaded, which parking suggestions wait for; the splash screen's
     * visibility goes with it ([isSplashScreenVisible]).
     */
    data class UpdateFlag(val allDataLoaded: Boolean, val isSplashScreenVisible: Boolean) : MainActivityEvent
}
