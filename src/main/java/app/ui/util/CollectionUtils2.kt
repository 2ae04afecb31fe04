package app.ui.util

/** Kotlin's collection helpers as the static calls the suspend blocks make. */
object CollectionUtils2 {
    /** The first element of [list], or null when it is empty. */
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
