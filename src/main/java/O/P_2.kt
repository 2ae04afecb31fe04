package O

/** Obfuscated name of [androidx.compose.foundation.gestures.Orientation]. */
typealias P_2 = androidx.compose.foundation.gestures.Orientation
