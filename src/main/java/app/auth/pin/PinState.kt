package app.auth.pin

import lt.torvabex.data.local.type.BiometricsType

/**
 * What a PIN screen shows: the digits typed so far, the user's answer to the biometrics question
 * and whether the PIN is being submitted.
 */
data class PinState(
    val digits: String,
    val biometricsType: BiometricsType,
    val isSubmitting: Boolean,
)
