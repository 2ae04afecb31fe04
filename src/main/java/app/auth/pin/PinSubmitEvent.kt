package app.auth.pin

/** Sent on the PIN view model's digit flow once the PIN is complete (saved, or found correct). */
object PinSubmitEvent
