package la

/** The type mapping's writeGenericType that does nothing (for type parameters' upper bounds). */
object c_2 {
    @JvmField
    val d: Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> Unit }
}
