package app.wrappers

import lt.torvabex.data.local.model.Coordinates

/** A ticket row as SortComparator orders it: where it is, and its place in the list (modes 1 and 2). */
class TicketWrapper(val coordinates: Coordinates?, val order: Int)
