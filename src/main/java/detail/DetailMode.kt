package detail

import strings.Strings

/** The title a service's details screen opens with. */
object DetailMode {
    val Update = Strings.Update

    fun of(entry: Strings): String = Strings.text(entry)
}
