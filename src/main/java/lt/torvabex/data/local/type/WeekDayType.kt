/*
 * Lists the seven week days in Monday-to-Sunday order, each tagged by an o_2 annotation with its
 * capitalized English name.
 */
package lt.torvabex.data.local.type

import u8.o_2

enum class WeekDayType {
    @o_2(name = "Monday")
    MONDAY,

    @o_2(name = "Tuesday")
    TUESDAY,

    @o_2(name = "Wednesday")
    WEDNESDAY,

    @o_2(name = "Thursday")
    THURSDAY,

    @o_2(name = "Friday")
    FRIDAY,

    @o_2(name = "Saturday")
    SATURDAY,

    @o_2(name = "Sunday")
    SUNDAY
}
