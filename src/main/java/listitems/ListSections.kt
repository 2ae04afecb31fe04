package listitems

import map.search.LoadingPlaceholder

/** The map search list's fixed items: its footer, the space kept clear of the system bars. */
object ListSections {
    val footer = LoadingPlaceholder
}
