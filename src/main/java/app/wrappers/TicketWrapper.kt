package app.wrappers

import lt.torvabex.data.local.model.Coordinates

/** An entry as SortComparator's tie-breaking cases read it: its map position and its place in the list. */
class TicketWrapper(val coordinates: Coordinates?, val order: Int)
