package app.actions

import app.filters.FilterOption
import app.plates.OriginalPlateData

/** [data] with the flags of a filter and the options it is limited to (null: all). */
data class ItemWrapper(
    val data: OriginalPlateData,
    val addBlacklistFilter: Boolean = false,
    val lowercase: Boolean = false,
    val availableCountries: Set<FilterOption>? = null,
)
