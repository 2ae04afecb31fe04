package app.coordinates

import lt.torvabex.data.local.model.Coordinates

/** The order of map positions that SortComparator breaks its ties by: south to north, then west to east. */
object CoordinateHolder {
    val comparator: Comparator<Coordinates?> = compareBy<Coordinates?>({ it?.latitude }, { it?.longitude })
}
