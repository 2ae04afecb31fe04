package I8

/** Statics of kotlin.collections (MapsKt). */
object O_2 {
    /** emptyMap(). */
    @JvmStatic
    fun c(): Map<Any?, Any?> = emptyMap()
}
