/*
 * Lists user activity kinds; only APP_RESUME carries an o_2 name, and UNKNOWN does not.
 */
package lt.torvabex.data.local.type

import u8.o_2

enum class UserActivityType {
    @o_2(name = "AppResume")
    APP_RESUME,
    UNKNOWN
}
