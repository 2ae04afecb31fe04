package pinstate

/**
 * What the PIN unlock screen's PIN column (app.phone.input.onScaffoldContent) reads: the digits
 * typed so far and whether the fingerprint may not be used (the user turned biometrics down).
 */
data class AuthPinUiState(
    val pin: String,
    val biometricsBlocked: Boolean,
)
