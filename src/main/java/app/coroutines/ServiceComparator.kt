package app.coroutines

/** A car menu entry (its name, icon and the model it opens), under the name its click handler takes it by. */
typealias ServiceComparator = ScreenEntry
