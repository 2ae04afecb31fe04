/*
 * Encodes login state as an integer, where LOGGED_OUT is -1 and UNKNOWN is 0.
 */
package lt.torvabex.data.local.type

enum class UserType(val state: Int) {
    UNKNOWN(0),
    LOGGED_OUT(-1),
    LOGGED_IN(1),
    LOGGED_IN_PIN(2),
    LOGGED_IN_BIOMETRICS(3),
    LOGGED_IN_BIOMETRICS_UNASKED(4);

    /**
     * Any unlisted number, e.g. 5, maps to UNKNOWN.
     */
    companion object {
        fun from(findValue: Int): UserType = entries.firstOrNull { it.state == findValue }
            ?: UNKNOWN
    }
}
