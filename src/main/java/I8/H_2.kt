package I8

/** kotlin.collections.EmptyList. */
object H_2 {
    /** The empty list. */
    @JvmField
    val d: List<Nothing> = emptyList()
}
