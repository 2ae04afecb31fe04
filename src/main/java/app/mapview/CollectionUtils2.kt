package app.mapview

/** Kotlin's List.getOrNull as the static helper Service calls. */
object CollectionUtils2 {
    @JvmStatic
    fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)
}
