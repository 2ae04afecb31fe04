package app.ui.item

import lt.torvabex.data.local.type.BiometricsType

/** The user allowed biometrics of [type] at the PIN set-up: the PIN screen asks for the fingerprint. */
data class BiometricsEvent(val type: BiometricsType)
