package app.coordinates

import lt.torvabex.data.local.model.Coordinates

/** The order of coordinates SortComparator breaks ties by: latitude, then longitude, unknown first. */
object CoordinateHolder {
    val comparator: Comparator<Coordinates?> = nullsFirst(compareBy({ it.latitude }, { it.longitude }))
}
