package app.biometricsstate

import lt.torvabex.data.local.type.BiometricsType

/**
 * What the biometrics question shows: the user's stored answer and, while the device's prompt is
 * to confirm it, the answer waiting for that confirmation ([pendingType]; null when none is open).
 */
data class BiometricsUiState(
    val biometricsType: BiometricsType = BiometricsType.UNKNOWN,
    val pendingType: BiometricsType? = null,
) {
    companion object {
        /**
         * [copy] in the compiled default-argument form the merged lambdas call: the bits of [mask]
         * keep the other fields as they are, and [pendingType] replaces the waiting answer.
         */
        fun copyWith(state: BiometricsUiState, pendingType: BiometricsType?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            state.copy(pendingType = pendingType)
    }
}
