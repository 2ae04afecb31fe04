/*
 * Biometrics consent state stored as an int, where the state values 0, -1 and 1 pick UNKNOWN,
 * DENIED and ALLOWED.
 */
package lt.torvabex.data.local.type

enum class BiometricsType(val state: Int) {
    UNKNOWN(0),
    DENIED(-1),
    ALLOWED(1);

    companion object {
        /**
         * Any int with no matching state, such as 5, falls back to UNKNOWN, the same result as 0.
         */
        fun from(findValue: Int): BiometricsType = BiometricsType.values().find { it.state == findValue } ?: UNKNOWN
    }
}
