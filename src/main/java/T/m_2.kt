package T

/** Compose foundation's default content type of LazyGridScope.items: `i` gives null for every index. */
object m_2 {
    @JvmField
    val i: (Int) -> Any? = { null }
}
